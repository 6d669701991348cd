/*
 * Ordinals follow declaration order, so sorting by them gives monthly, yearly, lifetime.
 */
package app.launcher;

/** How often a plan is paid for; PurchaseSheet labels the periods in this order. */
public enum Period {
    MONTHLY,
    YEARLY,
    LIFETIME
}
