/*
 * Keeps the switch position in showAllPlans. Callers set that field and then call refresh, which
 * only runs the callback given at construction and never flips the switch.
 */
package app.launcher;

/** The purchase sheet's switch between the subscription plan alone and all plans. */
public final class PlanToggle {
    public boolean showAllPlans;
    public final BillingManager eventLogger;
    private final Runnable onRefresh;

    public PlanToggle(BillingManager eventLogger, Runnable onRefresh) {
        this.eventLogger = eventLogger;
        this.onRefresh = onRefresh;
    }

    /** Shows the sheet again for the switch's position. */
    public void refresh() {
        onRefresh.run();
    }
}
