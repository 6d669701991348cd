/*
 * Single-method callback interface whose implementers receive the SessionData once it is ready.
 */
package app.launcher;

/** Told when a crash-reporting session is ready. */
public interface SessionListener {
    void onSessionReady(SessionData session);
}
