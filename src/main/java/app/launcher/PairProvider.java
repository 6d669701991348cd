/*
 * Builds a new RepositoryCache on each call from a FragmentArgs and a Cache, both taken from the
 * scope by type key.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class PairProvider extends FunctionBase implements Function2 {
    /**
     * A single shared instance can serve every caller, because invoke keeps no state.
     */
    public static final PairProvider instance = new PairProvider();

    public PairProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        Scope componentScope = (Scope) scope;
        ParametersHolder extraArgs = (ParametersHolder) args;
        return new RepositoryCache((FragmentArgs) componentScope.get(null, TypeKeys.keyOf(FragmentArgs.class), null),
                (Cache) componentScope.get(null, TypeKeys.keyOf(Cache.class), null));
    }
}
