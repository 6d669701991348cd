package app.launcher;

/** One plan that a purchase state offers (PriceIncrease). */
public interface Offer {
}
