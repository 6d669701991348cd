/*
 * Owns one Batch created with the tracker, and getBatch always returns that same instance.
 */
package app.launcher;

/** What the container serves under this key: the batch of stored shortcuts taken out this session. */
public final class SessionTracker {
    private final Batch batch = new Batch();

    public Batch getBatch() {
        return batch;
    }
}
