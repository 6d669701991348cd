package app.launcher;

/** Seam: the bundles of tips the home screen shows next, one bit each. */
public final class Handler2 {
    public long pendingBundles;

    public void showTipBundle(boolean force, long bundle) {
        pendingBundles |= bundle;
    }
}
