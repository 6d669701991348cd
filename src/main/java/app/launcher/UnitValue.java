/*
 * Lets Java code return Kotlin's single Unit instance without naming Unit.
 */
package app.launcher;

import kotlin.Unit;

/** Hands out Kotlin's Unit, the result of a function that returns nothing. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
