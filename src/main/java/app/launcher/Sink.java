package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class Sink {
    /** Writes out what the sink holds; it holds nothing yet. */
    public void flush() {
    }
}
