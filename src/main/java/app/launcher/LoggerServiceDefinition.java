/*
 * Koin definition for LoggerService. Invoke casts its first argument to the scope, looks up a
 * ClockService by class key and wraps it in a new LoggerService, once per call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class LoggerServiceDefinition extends FunctionBase implements Function2 {
    public static final LoggerServiceDefinition instance = new LoggerServiceDefinition();

    public LoggerServiceDefinition() { super(2); }

    // Resolves the dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        // A first argument that is not a Scope fails here with ClassCastException.
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // A LoggerService needs only a ClockService from the scope.
        return new LoggerService(
                (ClockService) scope2.get(null, TypeKeys.keyOf(ClockService.class), null));
    }
}
