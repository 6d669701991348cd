/*
 * Coroutine body that looks up PromoOffers and RepositoryType in the global Koin container each
 * time it runs. It passes them, with the session's preferences, to showSeasonalOffer and returns
 * that call's result unchanged.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/** Shows the new-year offer through the app's dialog (PromoOffers.showSeasonalOffer). */
public final class NewYearJob extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionState state;

    public NewYearJob(SessionState state, Continuation<?> continuation) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The lookups run on every invoke, so Koin must already be started. KoinJavaComponent.get
        // throws if no definition matches.
        return KoinJavaComponent.<PromoOffers>get(PromoOffers.class).showSeasonalOffer(state.commandActions.getPreferences(),
                KoinJavaComponent.<RepositoryType>get(RepositoryType.class), continuation);
    }
}
