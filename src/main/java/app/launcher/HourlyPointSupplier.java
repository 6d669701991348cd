/*
 * Converts one hourly weather point lazily: each invoke passes the point's value to
 * DelayKt.convert, so the conversion runs on every call, not at construction.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import dralalio.launcher.backend.model.common.HourlyWeatherDataPoint;

public final class HourlyPointSupplier extends FunctionBase implements Function0 {
    public final HourlyWeatherDataPoint point;

    public HourlyPointSupplier(HourlyWeatherDataPoint point) {
        super(0);
        this.point = point;
    }

    @Override
    public final Object invoke() {
        return DelayKt.convert(this.point.value);
    }
}
