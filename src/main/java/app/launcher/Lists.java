/*
 * Makes a Kotlin collection helper available to Java code.
 */
package app.launcher;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin runtime that the tree's Java code calls. */
public final class Lists {
    private Lists() {
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        // This is the size minus one, so a three-element list gives 2.
        return CollectionsKt.getLastIndex(list);
    }
}
