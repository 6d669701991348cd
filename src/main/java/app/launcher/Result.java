/*
 * value holds either the outcome itself or a Failure. Callers tell the two apart by checking
 * whether value is a Failure, since the class has no helper for this.
 */
package app.launcher;

/**
 * A stored outcome: the value, or a Failure holding the exception. It lets a null outcome sit in
 * a map that takes no nulls.
 */
public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** An outcome that failed with the given exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
