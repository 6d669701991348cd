/*
 * Holds a single ClockSource2, set once at construction and never reassigned.
 */
package app.launcher;

public final class SourceWrapper {

    public final ClockSource2 source;

    public SourceWrapper(ClockSource2 source) {
        this.source = source;
    }
}
