/*
 * Creates a TimerGroup by looking up an ApiClient, a Logger and a Sink from the scope by class
 * key, in that order.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class TimerGroupDefinition extends FunctionBase implements Function2 {
    public static final TimerGroupDefinition instance = new TimerGroupDefinition();

    /**
     * The 2 given to FunctionBase equals the number of arguments invoke takes.
     */
    public TimerGroupDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // Throws ClassCastException here unless scope is a Scope.
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        return new TimerGroup(
                (ApiClient) scope2.get(null, TypeKeys.keyOf(ApiClient.class), null),
                (Logger) scope2.get(null, TypeKeys.keyOf(Logger.class), null),
                (Sink) scope2.get(null, TypeKeys.keyOf(Sink.class), null));
    }
}
