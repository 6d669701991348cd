/*
 * Provides static Java entry points that forward to a Kotlin calendar helper and the error
 * reporter.
 */
package app.launcher;

/** Static helpers. */
public final class DelayKt {
    private DelayKt() {
    }

    /** A weather value as shown: rounded to a whole number. */
    public static Object convert(double value) {
        // Math.round on a double returns a long, which is boxed as Object; halves round up, so 2.5
        // gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    /** Sets the calendar to the start of its day. */
    public static void truncateToDay(java.util.Calendar calendar) {
        ContentQueriesKt.startOfDay(calendar);
    }

    /** Reports a failure that is not thrown. */
    public static void reportThrowable(Throwable error) {
        ErrorReporter.report(error);
    }
}
