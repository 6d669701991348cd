/*
 * A namespace for the listener event type.
 */
package app.launcher;

/** Events handed to listeners. */
public final class Listeners {
    private Listeners() {
    }

    /** An event: accept passes it to one listener, onComplete ends the delivery. */
    public interface Listener {
        void accept(Object listener);

        /**
         * Called after accept has run for the listeners being served.
         */
        void onComplete();
    }
}
