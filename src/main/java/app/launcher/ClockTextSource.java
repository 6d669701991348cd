/*
 * Contract of a live clock text: start and stop bracket the updates, listeners hear ticks, and
 * getUtcOffset turns UTC times into local wall time.
 */
package app.launcher;

/** A text that shows the time and is kept current while started. */
public interface ClockTextSource {
    void start();

    void stop();

    CharSequence getCurrentText();

    /** Shown while no time is known. */
    CharSequence getPlaceholder();

    void addListener(Config.TickListener listener);

    void removeListener(Config.TickListener listener);

    /** Milliseconds from UTC in the current zone, daylight saving included. */
    int getUtcOffset();
}
