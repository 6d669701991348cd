/*
 * Builds a ServiceBundle from nine class-keyed lookups in the given Scope, among them a kotlinx
 * CoroutineScope and the same SelectionCallbacks key that CacheServiceFactory resolves. invoke
 * takes the Scope first and a ParametersHolder second, and each lookup passes null for both the
 * qualifier and the parameters.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

/** Creates a ServiceBundle from the dependencies held by the scope. */
public final class RegistryFactory extends FunctionBase implements Function2 {

    /**
     * The factory holds no state, so this one shared instance can be reused.
     */
    public static final RegistryFactory instance = new RegistryFactory();

    public RegistryFactory() {
        // An arity of 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // The lookups run in parameter order, starting from the nested RegistryProvider.Registry
        // key. ClockSource2 is a different class key from the ClockSource that CacheServiceFactory
        // looks up.
        return new ServiceBundle(
                (RegistryProvider.Registry)scope.get(null, TypeKeys.keyOf(RegistryProvider.Registry.class), null),
                (AuthType)scope.get(null, TypeKeys.keyOf(AuthType.class), null),
                (ApiClient)scope.get(null, TypeKeys.keyOf(ApiClient.class), null),
                (ClockSource2)scope.get(null, TypeKeys.keyOf(ClockSource2.class), null),
                (Encoder2)scope.get(null, TypeKeys.keyOf(Encoder2.class), null),
                (SourceWrapper)scope.get(null, TypeKeys.keyOf(SourceWrapper.class), null),
                (DeviceService)scope.get(null, TypeKeys.keyOf(DeviceService.class), null),
                (CoroutineScope)scope.get(null, TypeKeys.keyOf(CoroutineScope.class), null),
                (SelectionCallbacks)scope.get(null, TypeKeys.keyOf(SelectionCallbacks.class), null));
    }
}
