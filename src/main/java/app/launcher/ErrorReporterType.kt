/*
 * A note wraps the error as the cause of an IllegalStateException; without one ErrorReporter gets
 * the error unchanged.
 */
package app.launcher

/** Reports failures that the user is not told about, with an optional note. */
class ErrorReporterType {
    fun report(error: Throwable, note: String?) {
        ErrorReporter.report(if (note == null) error else IllegalStateException(note, error))
    }
}
