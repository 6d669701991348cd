/*
 * Contract for a cancellable item that also exposes an integer request code.
 */
package app.launcher;

public interface Scheduled {
    void cancel();

    int getRequestCode();
}
