package app.launcher;

/** The default value a selection falls back to. */
public final class DateRange {
}
