package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class BillingManager {
    /** The store's answer whether Pro is bought: unpaid. */
    public boolean isPurchased() {
        return false;
    }
}
