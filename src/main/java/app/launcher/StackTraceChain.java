/*
 * Shortens stack traces longer than StackTraceLimiter.LIMIT. Processors run in order, each on the
 * original trace, until one returns a short enough result; if none does, the limiter cuts the last
 * result.
 */
package app.launcher;

public final class StackTraceChain implements StackTraceProcessor {
    public final StackTraceLimiter truncator = new StackTraceLimiter();
    public final StackTraceProcessor[] processors;

    public StackTraceChain(StackTraceProcessor... stackTraceProcessorArr) {
        this.processors = stackTraceProcessorArr;
    }

    @Override // app.launcher.StackTraceProcessor
    public final StackTraceElement[] trim(StackTraceElement[] recordedList) {
        StackTraceElement[] trimmed = recordedList;
        if (recordedList.length <= StackTraceLimiter.LIMIT) {
            return trimmed;
        }
        StackTraceProcessor[] stackTraceProcessorArr = this.processors;
        for (StackTraceProcessor processor : stackTraceProcessorArr) {
            if (trimmed.length <= StackTraceLimiter.LIMIT) {
                break;
            }
            // Each processor is tried on the untrimmed trace
            trimmed = processor.trim(recordedList);
        }
        if (trimmed.length > StackTraceLimiter.LIMIT) {
            return truncator.trim(trimmed);
        }
        return trimmed;
    }
}
