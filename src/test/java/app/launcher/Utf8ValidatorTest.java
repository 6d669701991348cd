/*
 * Checks Utf8Validator.isValidUtf8 over whole byte arrays. Encoded text is accepted, while
 * malformed, forbidden or truncated sequences are rejected. valid turns int arguments into bytes
 * so that values above 0x7F can be written as plain hex.
 */
package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Utf8ValidatorTest {
    private static boolean valid(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps only the low eight bits, so for example 0xF4 becomes the byte -12.
            bytes[i] = (byte) values[i];
        }
        return Utf8Validator.isValidUtf8(bytes, 0, bytes.length);
    }

    @Test
    public void acceptsWellFormedUtf8() {
        byte[] text = "plain, é, € and 𝄞".getBytes(StandardCharsets.UTF_8);
        assertTrue(Utf8Validator.isValidUtf8(text, 0, text.length));
        assertTrue(valid(0xF4, 0x8F, 0xBF, 0xBF));
    }

    @Test
    public void rejectsOverlongFormsSurrogatesAndCodePointsPastTheLast() {
        // Each case below has the bit pattern of a complete multi-byte sequence but is still
        // forbidden in UTF-8. A check of lead and continuation bits alone would accept them.
        assertFalse(valid(0xC0, 0xAF));
        assertFalse(valid(0xE0, 0x80, 0xAF));
        assertFalse(valid(0xF0, 0x80, 0x80, 0xAF));
        assertFalse(valid(0xED, 0xA0, 0x80));
        assertFalse(valid(0xF4, 0x90, 0x80, 0x80));
    }

    @Test
    public void rejectsASequenceCutOffByTheEnd() {
        // Each input stops partway through a multi-byte sequence. Reaching the range end there has
        // to count as a failure, not as the end of valid text.
        assertFalse(valid('a', 0xE2, 0x82));
        assertFalse(valid(0xF0, 0x9D, 0x84));
        assertFalse(valid(0xC3));
    }
}
