/*
 * Models the two kinds of font family source behind one marker interface: a provider query with
 * its load options, or a parsed resource entry of font files. FontRequestBase has no methods, so
 * code that takes one must check which of the two it was given.
 */
package app.launcher;

import androidx.core.content.res.FontResourcesParserCompat;

/** Where a font family comes from: a font provider, or font files in the app's resources. */
public final class FontSources {
    private FontSources() {
    }

    /** A font family's source, as FontLoader.loadFont takes it. */
    public interface FontRequestBase {
    }

    /** A family fetched from a font provider. */
    public static final class FontRequest implements FontRequestBase {
        public final FontQuery familyInfo;
        /** 0 lets a blocking load finish before returning. */
        public final int styleFlags;
        /** Milliseconds a blocking load may take; -1 means no limit. */
        public final int timeoutMs;
        /** A system family to use instead when the device has it; may be null. */
        public final String systemFamilyName;

        /**
         * Stores the values as given. No field is checked, so a null familyInfo or a timeout below
         * -1 is kept as it is.
         */
        public FontRequest(FontQuery familyInfo, int styleFlags, int timeoutMs, String systemFamilyName) {
            this.familyInfo = familyInfo;
            this.styleFlags = styleFlags;
            this.timeoutMs = timeoutMs;
            this.systemFamilyName = systemFamilyName;
        }
    }

    /** A family of font files in the app's resources. */
    public static final class FontResource implements FontRequestBase {
        public final FontResourcesParserCompat.FontFamilyFilesResourceEntry entry;

        public FontResource(FontResourcesParserCompat.FontFamilyFilesResourceEntry entry) {
            this.entry = entry;
        }
    }
}
