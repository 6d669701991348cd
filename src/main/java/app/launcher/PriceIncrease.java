/*
 * Immutable offer that pairs a product with its new price and an optional price to compare
 * against.
 */
package app.launcher;

/**
 * A plan as the purchase sheet offers it: the product it buys, its price, and the price it is
 * compared with (another period of the same plan, or the price before; null when there is none).
 */
public final class PriceIncrease implements Offer {
    public final ProductInfo product;
    public final OfferPrice newPrice;
    public final OfferPrice oldPrice;

    public PriceIncrease(ProductInfo product, OfferPrice newPrice, OfferPrice oldPrice) {
        this.product = product;
        this.newPrice = newPrice;
        this.oldPrice = oldPrice;
    }

    @Override
    public String toString() {
        // Calls product.getId(), so product must not be null here. The prices print through
        // OfferPrice.toString, or as null when absent.
        return "PriceIncrease(" + product.getId() + ", newPrice=" + newPrice + ", oldPrice=" + oldPrice + ')';
    }
}
