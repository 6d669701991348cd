package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class UsageFormatter {
}
