/*
 * Keeps the given Calendar itself, so later changes to that Calendar show through.
 */
package app.launcher;

import java.util.Calendar;

/** A month of the date picker, held as a calendar within it. */
public final class Month {
    public final Calendar month;

    public Month(Calendar month) {
        this.month = month;
    }
}
