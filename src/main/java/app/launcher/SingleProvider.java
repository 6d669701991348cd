/*
 * Stores the FragmentArgs it is built with in a public final field and has no behaviour of its
 * own.
 */
package app.launcher;

/** Built by SingleProviderBinding from the container. */
public final class SingleProvider {
    public final FragmentArgs fragmentArgs;

    public SingleProvider(FragmentArgs fragmentArgs) {
        this.fragmentArgs = fragmentArgs;
    }
}
