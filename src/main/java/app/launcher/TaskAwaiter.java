/*
 * Hands out a shared background task built from a TaskSource on an executor, and offers a static
 * helper that blocks the caller until a Play services task finishes. getTask is synchronized, so
 * concurrent callers get the same pending task, and a running or successful task is reused rather
 * than restarted. awaitTask registers one latch-based waiter for success, failure and
 * cancellation, then turns the outcome into a result, an ExecutionException or a TimeoutException.
 */
package app.launcher;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Keeps a lazily created task that is recreated after a failure, and can block on a task's
 * completion with a timeout.
 */
public final class TaskAwaiter {

  /**
   * Null until the first getTask call, which writes it while holding the instance lock.
   */
  public Task<StoredData> pendingTask;
  public final ExecutorService executor;
  public final TaskSource factory;

  public static final HashMap cache = new HashMap();
  public static final AwaitKey KEY = new AwaitKey();

  public TaskAwaiter(final ExecutorService executor, final TaskSource factory) {
    this.executor = executor;
    this.factory = factory;
    this.pendingTask = null;
  }

  /**
   * Waits at most 5 units of timeUnit, e.g. 5 seconds for SECONDS. A cancelled task is not
   * successful, so it also ends in an ExecutionException wrapping getException.
   */
  public static Object awaitTask(final Task task, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {

    final CompletionWaiter completionWaiter = new CompletionWaiter();
    final AwaitKey key = KEY;
    // All three outcomes count down the same latch, so whichever comes first releases the wait; a
    // task already complete before registration still notifies its listeners.
    task.addOnSuccessListener(key, completionWaiter);
    task.addOnFailureListener(key, completionWaiter);
    task.addOnCanceledListener(key, completionWaiter);

    if (completionWaiter.latch.await(5L, timeUnit)) {
      if (task.isSuccessful()) {
        return task.getResult();
      } else throw new ExecutionException(task.getException());
    } else throw new TimeoutException("Task await timed out.");
  }


  public final synchronized Task<StoredData> getTask() {
    if (this.pendingTask == null || (this.pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
      this.pendingTask = Tasks.call(this.executor, new FactoryCallable(2, this.factory));
    }
    return this.pendingTask;
  }

  /**
   * One-shot waiter: the latch starts at 1, so the first callback releases await and later
   * callbacks have no further effect.
   */
  public static final class CompletionWaiter<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {

    public final CountDownLatch latch;

    public CompletionWaiter() {
      this.latch = new CountDownLatch(1);
    }

    @Override
    public void onCanceled() {
      this.latch.countDown();
    }

    @Override
    public void onFailure(final Exception exception) {
      this.latch.countDown();
    }

    @Override
    public void onSuccess(final TResult taskResult) {
      this.latch.countDown();
    }
  }
}
