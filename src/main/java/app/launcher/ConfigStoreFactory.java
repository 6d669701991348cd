/*
 * Builds a ConfigRepo from four class-keyed lookups in the given Scope, each with a null qualifier
 * and null parameters; invoke expects a Scope first and a ParametersHolder second.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/** Creates a ConfigRepo from the dependencies held by the scope. */
public final class ConfigStoreFactory extends FunctionBase implements Function2 {

    /**
     * The factory is stateless, so one shared instance serves every call.
     */
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // The lookups run left to right, starting with the nested SectionProvider.Section key and
        // ending with RequestInterceptor.
        return new ConfigRepo(
                (SectionProvider.Section)scope.get(null, TypeKeys.keyOf(SectionProvider.Section.class), null),
                (SessionService)scope.get(null, TypeKeys.keyOf(SessionService.class), null),
                (DataStore)scope.get(null, TypeKeys.keyOf(DataStore.class), null),
                (RequestInterceptor)scope.get(null, TypeKeys.keyOf(RequestInterceptor.class), null));
    }
}
