package app.launcher;

/**
 * The offers of a purchase state (PurchaseState.OfferState.offers()): at most two plans, read by
 * PurchaseSheet as an OfferPair.
 */
public final class qs2r4ippgU<T> extends OfferPair<T, T> {
    public qs2r4ippgU(T first, T second) {
        super(first, second);
    }
}
