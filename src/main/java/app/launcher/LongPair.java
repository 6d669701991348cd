/*
 * Android's immutable Pair, adding no behavior; despite the name, A and B can be any types.
 */
package app.launcher;

import android.util.Pair;

/** A pair of values, such as the first and last id of a range. */
public final class LongPair<A, B> extends Pair<A, B> {
    public LongPair(A first, B second) {
        super(first, second);
    }
}
