/*
 * Builds a SyncSession from nineteen dependencies, from Clock through Locale2. Each one is
 * resolved from the passed scope by its class key and handed to the constructor in the same order.
 * The provider does no more than look up and construct, and it makes a fresh SyncSession on each
 * call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SessionProvider extends FunctionBase implements Function2 {
    /**
     * A stateless shared instance, so every caller can reuse the same object.
     */
    public static final SessionProvider instance = new SessionProvider();

    public SessionProvider() {
        super(2);
    }

    /**
     * Expects the scope first and a ParametersHolder second. Both arguments are cast without
     * checks, so any other argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // Arguments are matched to the constructor by position. A new dependency needs its lookup
        // placed at the same index as its constructor parameter, because swapping two lookups of
        // different types fails in the casts.
        return new SyncSession((Clock) componentScope.get(null, TypeKeys.keyOf(Clock.class), null),
                (ActionHandler) componentScope.get(null, TypeKeys.keyOf(ActionHandler.class), null),
                (AuthType) componentScope.get(null, TypeKeys.keyOf(AuthType.class), null),
                (BillingManager) componentScope.get(null, TypeKeys.keyOf(BillingManager.class), null),
                (Parser) componentScope.get(null, TypeKeys.keyOf(Parser.class), null),
                (ListenerType) componentScope.get(null, TypeKeys.keyOf(ListenerType.class), null),
                (Analytics) componentScope.get(null, TypeKeys.keyOf(Analytics.class), null),
                (Config) componentScope.get(null, TypeKeys.keyOf(Config.class), null),
                (Database2) componentScope.get(null, TypeKeys.keyOf(Database2.class), null),
                (Crypto) componentScope.get(null, TypeKeys.keyOf(Crypto.class), null),
                (Validator) componentScope.get(null, TypeKeys.keyOf(Validator.class), null),
                (ContextServices) componentScope.get(null, TypeKeys.keyOf(ContextServices.class), null),
                (Auth) componentScope.get(null, TypeKeys.keyOf(Auth.class), null),
                (CalendarEvents) componentScope.get(null, TypeKeys.keyOf(CalendarEvents.class), null),
                (ServiceHub.Registry) componentScope.get(null, TypeKeys.keyOf(ServiceHub.Registry.class), null),
                (ActionInfo) componentScope.get(null, TypeKeys.keyOf(ActionInfo.class), null),
                (Notifier) componentScope.get(null, TypeKeys.keyOf(Notifier.class), null),
                (Storage) componentScope.get(null, TypeKeys.keyOf(Storage.class), null),
                (Locale2) componentScope.get(null, TypeKeys.keyOf(Locale2.class), null));
    }
}
