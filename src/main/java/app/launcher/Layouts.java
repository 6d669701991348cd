/*
 * Groups the layout callback types; the class cannot be instantiated.
 */
package app.launcher;

/** Layout types of the home screen. */
public final class Layouts {
    private Layouts() {
    }

    /** Follows an inset animation: its start, each step's insets, and its end. */
    public interface LayoutCallbacks {
        void onStart();

        void onEnd();

        /**
         * Returns the insets to pass on.
         */
        Insets onProgress(Insets insets);
    }
}
