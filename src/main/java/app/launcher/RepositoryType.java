package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class RepositoryType {
    /** Set only by a purchase: nothing here is bought until then. */
    public boolean purchased;

    /** Whether the pro features are unlocked. */
    public boolean isSupported() {
        return purchased;
    }
}
