package app.launcher;

/** What the purchase-failure page asks of its screen. */
public interface Navigator {
    /** Tries the purchase again: the screen shows the plans anew. */
    void retry();
}
