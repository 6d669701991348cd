/*
 * Carries the purchase screen's remote config, which is fixed at construction. forcedSubPlan is a
 * mutable field that starts false until a caller sets it directly.
 */
package app.launcher;

/**
 * The purchase screen's settings: the remote ones, and whether the screen is to offer the
 * subscription plan alone whatever they say.
 */
public final class FragmentArgs {
    public final AuthService config;
    public boolean forcedSubPlan;

    public FragmentArgs(AuthService config) {
        this.config = config;
    }

    public boolean isForcedSubPlan() {
        return forcedSubPlan;
    }
}
