/*
 * start sets active to true; no method here sets it back to false.
 */
package app.launcher;

/** The demo mode; the home screen shows its demo when it is active. */
public final class DemoMode {
    public boolean active;

    public void start() {
        active = true;
    }
}
