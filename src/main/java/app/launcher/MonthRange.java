/*
 * Holds only the start month, kept as given rather than copied.
 */
package app.launcher;

/** The months a date picker's pager shows, page 0 being the start month. */
public final class MonthRange {
    public final Month start;

    public MonthRange(Month start) {
        this.start = start;
    }
}
