/*
 * Holds the FragmentArgs and SignInNavigator passed to its constructor in public final fields, and
 * adds no behavior of its own.
 */
package app.launcher;

/** Built by ProfileFactory from the container. */
public final class ProfileLoader implements Profile {
    public final FragmentArgs fragmentArgs;
    public final SignInNavigator signInNavigator;

    public ProfileLoader(FragmentArgs fragmentArgs, SignInNavigator signInNavigator) {
        this.fragmentArgs = fragmentArgs;
        this.signInNavigator = signInNavigator;
    }
}
