// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the crash reporter's state, with the events that wait for the analytics connector.
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class CrashController {
    public final List<CrashEvent> pendingEvents = new ArrayList<>();
    public EventQueue queue;
    public Deadline deadline;
}
