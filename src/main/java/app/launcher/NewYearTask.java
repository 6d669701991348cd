/*
 * Coroutine body that looks up PromoOffers in the global Koin container each time it runs. It
 * passes the deep link handler's navigator and purchase handler to showSeasonalOffer and returns
 * that call's result unchanged.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/** The new-year link: shows the new-year offer (PromoOffers.showSeasonalOffer). */
public final class NewYearTask extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeepLinkHandler handler;

    public NewYearTask(DeepLinkHandler handler, Continuation<?> continuation) {
        super(2);
        this.handler = handler;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return KoinJavaComponent.<PromoOffers>get(PromoOffers.class).showSeasonalOffer(handler.navigator, handler.purchaseHandler, continuation);
    }
}
