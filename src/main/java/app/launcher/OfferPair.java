/*
 * Holds two values, either possibly null, and compares pairs by their contents through Objects, so
 * null equals null. The instanceof check means that a subclass such as PlanOffers equals a plain
 * OfferPair holding the same values.
 */
package app.launcher;

import java.util.Objects;

/** Two values, either of which may be null; equal to another pair holding equal values. */
public class OfferPair<A, B> {
    public final A first;
    public final B second;

    public OfferPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OfferPair)) {
            return false;
        }
        OfferPair<?, ?> that = (OfferPair<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so (null, null) hashes to 0 and (null, x) hashes to
        // x's own hash.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
