/*
 * Keeps only the most recent write, in memory. Each write replaces the last, and readLatest
 * returns null before the first write.
 */
package app.launcher;

/** The stored notification logs, each a time and its text; the latest is kept. */
public final class NotificationLogStore {
    private ValuePair latest;

    public void write(long time, String text) {
        latest = new ValuePair(time, text);
    }

    /** The latest log, or null when none is stored. */
    public ValuePair readLatest() {
        return latest;
    }
}
