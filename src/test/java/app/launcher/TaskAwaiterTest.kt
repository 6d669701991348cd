/*
 * Checks that TaskAwaiter keeps one task for its source. While that task succeeds it is shared by
 * later callers, and once it has failed it is replaced. A second test checks that awaitTask waits
 * only a bounded time in the given unit.
 */
package app.launcher

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class TaskAwaiterTest {
    @Test
    fun oneTaskIsSharedUntilItFails() {
        val executor = Executors.newSingleThreadExecutor()
        val stored = StoredData()
        var fail = true
        // The source throws while fail is true, so the first task fails.
        val awaiter = TaskAwaiter(executor, TaskSource { if (fail) throw IllegalStateException() else stored })
        val failed = awaiter.task
        // The source's failure reaches the waiting caller wrapped in an ExecutionException.
        assertTrue(runCatching { TaskAwaiter.awaitTask(failed, TimeUnit.SECONDS) }.exceptionOrNull() is ExecutionException)
        fail = false
        // A failed task is not reused, so asking again starts a new one.
        val next = awaiter.task
        assertNotSame(failed, next)
        assertSame(stored, TaskAwaiter.awaitTask(next, TimeUnit.SECONDS))
        // A successful task is kept and handed out again.
        assertSame(next, awaiter.task)
        executor.shutdown()
    }

    @Test
    fun awaitGivesUpAfterItsLimit() {
        val never = TaskCompletionSource<StoredData>().task
        // A task that never completes makes the wait give up with a TimeoutException.
        assertTrue(runCatching { TaskAwaiter.awaitTask(never, TimeUnit.MILLISECONDS) }.exceptionOrNull() is TimeoutException)
        assertSame(Unit, TaskAwaiter.awaitTask(Tasks.forResult(Unit), TimeUnit.MILLISECONDS))
    }
}
