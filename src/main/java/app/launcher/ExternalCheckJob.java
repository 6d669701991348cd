/*
 * A command job that takes the ProductCatalog from the session's lazy and asks it to update the
 * purchase state with no purchase and an UNKNOWN result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Checks a purchase made outside the app as its links do: the purchase screen asks the store, and
 * closes once it holds the purchase.
 */
public final class ExternalCheckJob extends CommandJob {
    public ExternalCheckJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        ((ProductCatalog) state.purchaseLazy.getValue()).updatePurchaseState(null, PurchaseResult.UNKNOWN);
    }
}
