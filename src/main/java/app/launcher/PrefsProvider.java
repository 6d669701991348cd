/*
 * Builds a PrefsAdapter from six dependencies resolved out of the scope, one of them Android's
 * SharedPreferences. Each dependency is looked up by its class key when invoke runs, not when the
 * provider is created.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

public final class PrefsProvider extends FunctionBase implements Function2 {
    public static final PrefsProvider instance = new PrefsProvider();

    public PrefsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        // The six lookups happen in argument order. If any returns an object of the wrong type,
        // its cast throws and no PrefsAdapter is built.
        return new PrefsAdapter((PrefsScope) componentScope.get(null, TypeKeys.keyOf(PrefsScope.class), null),
                (Token) componentScope.get(null, TypeKeys.keyOf(Token.class), null),
                (Profile) componentScope.get(null, TypeKeys.keyOf(Profile.class), null),
                (Signer) componentScope.get(null, TypeKeys.keyOf(Signer.class), null),
                (Config) componentScope.get(null, TypeKeys.keyOf(Config.class), null),
                (SharedPreferences) componentScope.get(null, TypeKeys.keyOf(SharedPreferences.class), null));
    }
}
