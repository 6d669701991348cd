package app.launcher;

/**
 * The purchase screen's settings: the remote ones, and whether the screen is to offer the
 * subscription plan alone whatever they say.
 */
public final class FragmentArgs {
    public final RemoteConfig config;
    public boolean forcedSubPlan;

    public FragmentArgs(RemoteConfig config) {
        this.config = config;
    }

    public boolean isForcedSubPlan() {
        return forcedSubPlan;
    }
}
