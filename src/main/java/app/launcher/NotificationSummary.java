/*
 * Namespace only: the private constructor blocks instances, and CloseAndScheduleListener just
 * names a View-to-Unit function type.
 */
package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The summary of the batched notifications. */
public final class NotificationSummary {
    private NotificationSummary() {
    }

    /** What the summary's "close and schedule" row does with the clicked view. */
    public interface CloseAndScheduleListener extends Function1<View, Unit> {
    }
}
