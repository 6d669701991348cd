/*
 * Holds one flag, false until a caller sets clockWidget, which hasClockWidget reports.
 */
package app.launcher;

/** A service that the container hands to the parts that ask for it: the home screen's widgets. */
public final class FileType {
    /** Whether one of the home screen's widgets shows a clock. */
    public boolean clockWidget;

    public boolean hasClockWidget() {
        return clockWidget;
    }
}
