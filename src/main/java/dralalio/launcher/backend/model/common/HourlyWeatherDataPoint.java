/*
 * An immutable holder for one double value, which the constructor sets once.
 */
package dralalio.launcher.backend.model.common;

/** One hourly point of a weather forecast. */
public final class HourlyWeatherDataPoint {
    public final double value;

    public HourlyWeatherDataPoint(double value) {
        this.value = value;
    }
}
