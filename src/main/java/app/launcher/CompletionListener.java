/*
 * Lets implementers write onTaskComplete; the default then forwards each finished task to it and
 * returns its result.
 */
package app.launcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A Play services task continuation whose step is named onTaskComplete. */
public interface CompletionListener extends Continuation {
    Object onTaskComplete(Task task);

    @Override
    default Object then(Task task) {
        return onTaskComplete(task);
    }
}
