/*
 * Handler turns a Play services completion callback into a call to showInstallationToken.
 * onComplete is a default method that forwards the finished task unchanged, so implementers write
 * only showInstallationToken.
 */
package app.launcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Callbacks on finished Play services tasks. */
public interface TaskCallbacks {
    /** A completion listener whose step is named showInstallationToken. */
    interface Handler extends OnCompleteListener {
        void showInstallationToken(Task task);

        @Override
        default void onComplete(Task task) {
            showInstallationToken(task);
        }
    }
}
