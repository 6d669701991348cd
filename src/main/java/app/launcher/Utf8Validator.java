/*
 * Checks a byte range for well-formed UTF-8. It first skips the ASCII prefix, then checks
 * multi-byte sequences by their lead byte, rejecting overlong forms, surrogates and bad
 * continuation bytes. A sequence that runs into the end of the range is handed to
 * Utf8Tail.checkTail, and the range counts as valid only if that call returns 0.
 */
package app.launcher;

public abstract class Utf8Validator {
    // Returns whether the bytes from offset up to length form well-formed UTF-8
    public static boolean isValidUtf8(byte[] bytes, int offset, int length) {
        while (true) {
            // length is an exclusive end index, not a count. The outer loop advances only past
            // non-negative, ASCII bytes.
            if (offset >= length || bytes[offset] < 0) {
                if (offset < length) {
                    while (offset < length) {
                        int pos = offset + 1;
                        byte b = bytes[offset];
                        if (b < 0) {
                            // Signed bytes below -32 (0xE0) lead two-byte sequences, and leads
                            // below -62 (0xC2) are either overlong or stray continuation bytes.
                            // For example, 0xC3 0xA9 is -61, -87, which passes because -87 is at
                            // most -65.
                            if (b < -32) {
                                if (pos < length) {
                                    if (b < -62 || bytes[pos] > -65) {
                                        return false;
                                    }
                                    offset = pos + 1;
                                    if (bytes[pos] <= -65) {
                                        continue;
                                    }
                                }
                                return false;
                            } else if (b < -16) {
                                if (pos < length - 1) {
                                    int pos2 = pos + 1;
                                    byte b2 = bytes[pos];
                                    // A 0xE0 lead needs a second byte of at least 0xA0 to rule out
                                    // overlong forms. A 0xED lead needs a second byte below 0xA0
                                    // to rule out surrogates.
                                    if (b2 > -65 || (b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || pos2 + 1 > length || bytes[pos2] > -65)) {
                                        return false;
                                    }
                                    offset = pos2 + 1;
                                } else {
                                    int length2 = length;
                                    return Utf8Tail.checkTail(bytes, pos, length2) == 0;
                                }
                            } else if (pos < length - 2) {
                                int pos3 = pos + 1;
                                byte b3 = bytes[pos];
                                if (b3 <= -65 && (((b << 28) + (b3 + 112)) >> 30) == 0 && pos3 + 2 <= length && bytes[pos3] <= -65 && bytes[pos3 + 1] <= -65) {
                                    offset = pos3 + 2;
                                } else {
                                    return false;
                                }
                            } else {
                                return Utf8Tail.checkTail(bytes, pos, length) == 0;
                            }
                        } else {
                            offset = pos;
                        }
                    }
                }
                return true;
            }
            offset++;
        }
    }
}
