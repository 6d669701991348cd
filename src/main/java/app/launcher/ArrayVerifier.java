/*
 * Calls the holder's ensureCapacity with index + 1, so a slot exists at the current index before a
 * float is written there.
 */
package app.launcher;

/** Room checks before a write into an array being read. */
public final class ArrayVerifier {
    private ArrayVerifier() {
    }

    /** Makes room in the holder's array for one more float at its index. */
    public static void checkCapacity(FloatArrayHolder holder) {
        holder.ensureCapacity$kotlinx_serialization_core(holder.index + 1);
    }
}
