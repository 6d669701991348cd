/*
 * Static wrappers around Kotlin's TypeIntrinsics that take the arity as the first argument.
 */
package app.launcher;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's checks of a function object's arity, as the tree's Java code calls them. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Whether the value is a function taking the given number of arguments. */
    public static boolean isArity(int arity, Object value) {
        // Returns false for null and for functions of any other arity.
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /** Fails unless the value is null or a function taking the given number of arguments. */
    public static Object checkArity(int arity, Object value) {
        // On success it returns the same value, so the caller can cast it next; a mismatch throws
        // ClassCastException.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
