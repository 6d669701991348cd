/*
 * An implementation takes a trace and returns the frames to keep, as StackTraceLimiter does.
 */
package app.launcher;

/** Shortens a stack trace. */
public interface StackTraceProcessor {
    StackTraceElement[] trim(StackTraceElement[] trace);
}
