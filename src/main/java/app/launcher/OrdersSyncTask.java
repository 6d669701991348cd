package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Seam: syncs the orders and shows them; the purchase part fills it in. */
public final class OrdersSyncTask extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeepLinkHandler handler;

    public OrdersSyncTask(DeepLinkHandler handler, Continuation<?> continuation) {
        super(2);
        this.handler = handler;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
