/*
 * Implements Timer and holds the CoreService passed in at construction, fixed in a final field for
 * the code that reads it.
 */
package app.launcher;

/** Built by RootResolverFactory from the container. */
public final class RootResolverService implements Timer {
    public final CoreService coreService;

    public RootResolverService(CoreService coreService) {
        this.coreService = coreService;
    }
}
