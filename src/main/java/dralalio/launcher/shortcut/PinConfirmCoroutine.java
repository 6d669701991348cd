package dralalio.launcher.shortcut;

import app.launcher.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The okay button of the pin dialog: adds the requested item. */
public final class PinConfirmCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AddItemActivity activity;

    public PinConfirmCoroutine(AddItemActivity activity, Continuation<? super PinConfirmCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object continuation) {
        return new PinConfirmCoroutine(activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddItemActivity.launchPinDialog(activity);
        return Unit.INSTANCE;
    }
}
