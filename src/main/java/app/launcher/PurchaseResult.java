/*
 * The three constants serve as placements; ProUpgradeAction, for instance, passes one to
 * RepositoryType.handle.
 */
package app.launcher;

/** Where a purchase flow was started from, or how it ended. */
public enum PurchaseResult {
    UNKNOWN,
    FEATURE_PREVIEW,
    BOTTOM_HSI
}
