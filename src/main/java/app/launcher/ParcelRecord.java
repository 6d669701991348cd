/*
 * Immutable value of two ints, a text and a flag, stored in constructor order; it defines no
 * equality of its own.
 */
package app.launcher;

/** The record that ParcelCreator reads from a parcel. */
public final class ParcelRecord {
    public final int firstValue;
    public final int secondValue;
    public final String text;
    public final boolean flag;

    public ParcelRecord(int firstValue, int secondValue, String text, boolean flag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
        this.flag = flag;
    }
}
