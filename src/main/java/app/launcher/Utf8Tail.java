/*
 * Judges the bytes of a UTF-8 sequence that the end of the input cuts off. checkTail picks a
 * branch by how many trailing bytes are present, and the state helpers test each byte and pack
 * them into one int.
 */
package app.launcher;

/** The judgement of a UTF-8 sequence that the end of the input cuts off. */
public final class Utf8Tail {
    private Utf8Tail() {
    }

    /**
     * For the lead byte at index - 1 and the bytes from index up to limit (fewer than the
     * sequence needs): -1 when they are already malformed, else a non-zero state that packs
     * them, since the sequence is not complete. Never 0, which means complete.
     */
    public static int checkTail(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        // Only 0, 1 or 2 bytes past the lead are expected; any other count of limit - index ends
        // in AssertionError.
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? -1 : byte1;
            case 1:
                return state(byte1, bytes[index]);
            case 2:
                return state(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    private static int state(int byte1, int byte2) {
        // The bytes arrive sign-extended, as Java widens a byte, and are packed by XOR at 8-bit
        // steps, e.g. byte1 ^ (byte2 << 8).
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
    }

    private static int state(int byte1, int byte2, int byte3) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF)
                ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
