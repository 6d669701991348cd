/*
 * Implementations supply the delay, the period and whether to repeat; tick is the work done on
 * each firing.
 */
package app.launcher;

/** A timer that ticks once after its delay, or after its period when it repeats. */
public interface Ticker<T> {
    boolean getUsePeriod();

    long getPeriodMillis();

    long getDelayMillis();

    void tick();
}
