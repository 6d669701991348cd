/*
 * Builds a TaskQueue from three scope lookups, keyed by the classes of its constructor parameters.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class TaskQueueDefinition extends FunctionBase implements Function2 {
    /**
     * invoke reads no fields, so this one shared instance can serve every call.
     */
    public static final TaskQueueDefinition instance = new TaskQueueDefinition();

    public TaskQueueDefinition() { super(2); }

    // Resolves each dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // Results are cast to the constructor's parameter types, so an entry of another type
        // throws ClassCastException.
        return new TaskQueue(
                (MetricsService) scope2.get(null, TypeKeys.keyOf(MetricsService.class), null),
                (CacheType) scope2.get(null, TypeKeys.keyOf(CacheType.class), null),
                (ClickHandler) scope2.get(null, TypeKeys.keyOf(ClickHandler.class), null));
    }
}
