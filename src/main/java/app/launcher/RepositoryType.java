package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class RepositoryType {
    /** Set only by a purchase: nothing here is bought until then. */
    public boolean purchased;

    /** Whether the pro features are unlocked. */
    public boolean isSupported() {
        return purchased;
    }

    /** The last purchase result handed over; the purchase part shows it. */
    public PurchaseResult lastResult;

    /** Seam: the purchase part opens its screen for the result. */
    public void handle(Object source, PurchaseResult result) {
        lastResult = result;
    }
}
