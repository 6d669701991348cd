/*
 * Carries one price of a plan as an immutable value: the BigDecimal amount for arithmetic, the
 * ready-made display text, the Period, and an optional trial length.
 */
package app.launcher;

import java.math.BigDecimal;

/** One price of a plan: its amount and the text that shows it, its period and its free trial. */
public final class OfferPrice {
    public final BigDecimal amount;
    public final String priceText;
    public final Period period;
    /** The free trial's days; null when the price has no trial. */
    public final Integer trialDays;

    public OfferPrice(BigDecimal amount, String priceText, Period period, Integer trialDays) {
        this.amount = amount;
        this.priceText = priceText;
        this.period = period;
        this.trialDays = trialDays;
    }

    @Override
    public String toString() {
        // Prints the display text rather than the amount. For example, text "4.99" yearly with a
        // 7-day trial prints "OfferPrice(4.99/YEARLY, trialDays=7)".
        return "OfferPrice(" + priceText + '/' + period + ", trialDays=" + trialDays + ')';
    }
}
