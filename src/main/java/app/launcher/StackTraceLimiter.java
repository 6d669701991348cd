/*
 * trim returns the same array when it has LIMIT frames or fewer, and otherwise a copy of its first
 * LIMIT frames.
 */
package app.launcher;

import java.util.Arrays;

/** Cuts a stack trace to its first 1024 frames, the ones nearest the failure. */
public final class StackTraceLimiter implements StackTraceProcessor {
    public static final int LIMIT = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        // For example, 1500 frames come back as a new array of 1024.
        return trace.length <= LIMIT ? trace : Arrays.copyOf(trace, LIMIT);
    }
}
