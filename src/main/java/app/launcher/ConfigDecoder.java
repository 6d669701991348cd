/*
 * Joins the serialization Decoder with ArrayReader and gives access to two stores.
 */
package app.launcher;

import kotlinx.serialization.encoding.Decoder;

public interface ConfigDecoder extends Decoder, ArrayReader {
    FallbackStore getFallbackStore();
    PrimaryStore getPrimaryStore();
}
