package app.launcher;

/** Where a purchase flow was started or how it ended. */
public enum PurchaseResult {
    UNKNOWN
}
