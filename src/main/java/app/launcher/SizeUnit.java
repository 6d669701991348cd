/*
 * Orders size units by a zero-based rank taken from a one-based constructor argument. Subclasses
 * supply a duration and a label, and the label is what toString prints.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeUnit implements Comparable<SizeUnit> {

    public static final Companion Companion = new Companion();

    public static SizeHolder sharedHolder = new SizeHolder();

    public final int rank;

    public abstract long getDurationMillis();

    public abstract CharSequence getLabel();

    public SizeUnit(int oneBasedRank) {
        // Zero is refused, because throw null raises a NullPointerException.
        if (oneBasedRank == 0) {
            throw null;
        }
        // The rank is stored zero-based, so an argument of 3 gives rank 2.
        this.rank = oneBasedRank - 1;
    }

    @Override
    public int compareTo(SizeUnit timeUnit) {
        // Units compare only by rank, so two units with the same rank compare as equal.
        return Intrinsics.compare(rank, timeUnit.rank);
    }

    @Override
    public final String toString() {
        return "Ss(n=" + getLabel() + ')';
    }

    public static final class Companion {

    }
}
