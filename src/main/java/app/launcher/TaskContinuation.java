/*
 * Callback that turns a task result into a follow-up Task and may throw JSONException.
 */
package app.launcher;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public interface TaskContinuation<TResult, TContinuationResult> {
  Task<TContinuationResult> then(TResult result) throws JSONException;
}
