/*
 * Keeps one mutable flag that callers set directly and read through isActive. The flag starts out
 * false.
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it: the media session state. */
public final class ListenerType {
    /** Whether a media session is playing or paused now. */
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
