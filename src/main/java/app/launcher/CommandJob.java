/*
 * Base for the work of hidden commands: SessionState launches a job as a coroutine body, and
 * invoke runs the subclass's run once, straight through, then completes with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The work of a hidden command that SessionState launches in the activity's lifecycle. A job
 * whose work belongs to another part of the app leaves run to that part: those jobs are marked
 * as seams and do nothing yet.
 */
public abstract class CommandJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionState state;

    protected CommandJob(SessionState state) {
        super(2);
        this.state = state;
    }

    protected abstract void run();

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // run is plain blocking code and never suspends, so slow work here holds the thread it
        // runs on.
        run();
        return Unit.INSTANCE;
    }
}
