package app.launcher;

/** Static helpers. */
public final class DelayKt {
    private DelayKt() {
    }

    /** A weather value as shown: rounded to a whole number. */
    public static Object convert(double value) {
        return Math.round(value);
    }

    /** Sets the calendar to the start of its day. */
    public static void truncateToDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /** Reports a failure that is not thrown. */
    public static void reportThrowable(Throwable error) {
        ErrorReporter.report(error);
    }
}
