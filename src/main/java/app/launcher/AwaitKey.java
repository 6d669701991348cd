/*
 * Runs each command synchronously inside execute, with no queue and no thread switch.
 */
package app.launcher;

import java.util.concurrent.Executor;

/** Runs a task listener at once on the thread that completes the task. */
public final class AwaitKey implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
