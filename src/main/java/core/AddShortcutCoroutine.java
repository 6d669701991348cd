/*
 * Runs as a coroutine body for AddItemActivity: invoke builds a fresh instance through create and
 * runs invokeSuspend at once, which accepts the activity's pin request and closes the screen, or
 * does nothing more when the request is not valid.
 */
package core;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Pins the requested shortcut: while the request is still valid it is accepted (the system then
 * pins the shortcut for the launcher) and the screen ends.
 */
public final class AddShortcutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddItemActivity activity;

    public AddShortcutCoroutine(AddItemActivity activity, Continuation<? super AddShortcutCoroutine> continuation) {
        // The arity of 2 matches Function2, whose two arguments are the scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AddShortcutCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddShortcutCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown here, before anything is pinned.
        ResultKt.throwOnFailure(result);
        // An invalid request has been reported and the screen ended by isPinRequestValid.
        if (activity.isPinRequestValid()) {
            activity.pinItemRequest.accept();
            activity.finish();
        }
        // The body never suspends, so it always ends with Unit as its result.
        return Unit.INSTANCE;
    }
}
