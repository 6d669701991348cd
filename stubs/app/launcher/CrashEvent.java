// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: one crash-reporting event (a breadcrumb, or a crash with its causes).
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class CrashEvent {
    /** A crash's causes, outermost first: each its type and message, then its frames. */
    public final List<String> causes = new ArrayList<>();
}
