// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the listener that crash reporting registers with the analytics connector, and where it
// passes analytics events on.
package app.launcher;

public final class RegistrationHolder {
    public EventQueue queue;
    public Deadline deadline;
}
