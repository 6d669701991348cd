/*
 * Declares one callback that takes two tags, an index, a nullability flag and an untyped extra.
 */
package app.launcher;

/** What a DecodeTask runs: a decode of the given tags, queued to run later. */
public interface DecodeHost {
    void decodeTags(DecodeTag tag, DecodeTag innerTag, long index, boolean isNullable, Object extra);
}
