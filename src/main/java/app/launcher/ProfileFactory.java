/*
 * Builds a ProfileLoader from the FragmentArgs and SignInNavigator bound in the given Scope, each
 * fetched by class key with no qualifier and no parameters.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

/** Creates a ProfileLoader from the dependencies held by the scope. */
public final class ProfileFactory extends FunctionBase implements Function2 {

    public static final ProfileFactory instance = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Scope scope = (Scope)arg;
        ParametersHolder parameters = (ParametersHolder)arg2;
        // FragmentArgs is resolved before SignInNavigator because Java evaluates arguments left to
        // right.
        return new ProfileLoader(
                (FragmentArgs)scope.get(null, TypeKeys.keyOf(FragmentArgs.class), null),
                (SignInNavigator)scope.get(null, TypeKeys.keyOf(SignInNavigator.class), null));
    }
}
