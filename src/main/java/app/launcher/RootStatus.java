/*
 * The flag starts false, and reportRooted() only ever sets it to true.
 */
package app.launcher;

/** Whether the user said the device is rooted. */
public final class RootStatus {
    public boolean rooted;

    public void reportRooted() {
        rooted = true;
    }
}
