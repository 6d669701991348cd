/*
 * Callback contract for integer progress updates and a request to clear the listener.
 */
package app.launcher;

public interface StateListener {
    void clearListener();
    void onProgress(int progress);
}
