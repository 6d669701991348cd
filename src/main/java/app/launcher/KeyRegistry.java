/*
 * Wraps Lottie's JsonReader.Options so a set of JSON key names is prepared once and matched by
 * index while reading.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Name tables for reading JSON objects with Lottie's reader. */
public final class KeyRegistry {
    private KeyRegistry() {
    }

    /** A fixed set of JSON key names: Lottie's JsonReader.Options, made once. */
    public static final class KeyFactory {
        public final JsonReader.Options options;

        private KeyFactory(JsonReader.Options options) {
            this.options = options;
        }

        public static KeyFactory of(String... names) {
            // The order of the names matters: the reader's selectName returns the position of the
            // matching name, or -1 when none matches.
            return new KeyFactory(JsonReader.Options.of(names));
        }
    }
}
