package app.launcher;

/** A report that a ReportSink builds. */
public interface Report {
}
