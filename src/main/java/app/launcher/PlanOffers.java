/*
 * Narrows OfferPair to two values of one type; equality and hashing are inherited unchanged.
 */
package app.launcher;

/**
 * The offers of a purchase state (PurchaseState.OfferState.offers()): at most two plans, read by
 * PurchaseSheet as an OfferPair.
 */
public final class PlanOffers<T> extends OfferPair<T, T> {
    public PlanOffers(T first, T second) {
        super(first, second);
    }
}
