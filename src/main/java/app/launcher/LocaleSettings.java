/*
 * Names the preference keys for the label locale and for the moment it changed. LocaleState pairs
 * a locale tag with that moment, and both of its fields are final.
 */
package app.launcher;

/** The locale the launcher's labels are made in. */
public final class LocaleSettings {
    public static final String KEY_LOCALE = "dralalio.launcher.key.LABEL_LOCALE";
    public static final String KEY_SINCE = "dralalio.launcher.key.LABEL_LOCALE_SINCE";

    private LocaleSettings() {
    }

    public static final class LocaleState {
        public final String tag;
        /** When this locale became current, in ms; 0 when it has been from the start. */
        public final long since;

        public LocaleState(String tag, long since) {
            this.tag = tag;
            this.since = since;
        }
    }
}
