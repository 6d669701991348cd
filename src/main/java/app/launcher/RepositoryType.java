package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class RepositoryType {

    /** The last purchase result handed over; the purchase part shows it. */
    public PurchaseResult lastResult;

    /** Seam: the purchase part opens its screen for the result. */
    public void handle(Object source, PurchaseResult result) {
        lastResult = result;
    }
}
