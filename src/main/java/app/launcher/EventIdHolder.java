/*
 * Wraps one int event id in an immutable object.
 */
package app.launcher;

/** An event's id. */
public final class EventIdHolder {
    public final int eventId;

    public EventIdHolder(int eventId) {
        this.eventId = eventId;
    }
}
