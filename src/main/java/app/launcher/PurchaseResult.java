package app.launcher;

/** Where a purchase flow was started from. */
public enum PurchaseResult {
    UNKNOWN,
    FEATURE_PREVIEW,
    BOTTOM_HSI
}
