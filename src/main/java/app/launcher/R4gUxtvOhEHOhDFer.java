package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality of two values, either of which may be null, under the name PurchaseState calls. */
public final class R4gUxtvOhEHOhDFer {
    private R4gUxtvOhEHOhDFer() {
    }

    public static boolean BXlM6PPelSFtNgTWijUJmC7(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
