/*
 * Keeps one Typography for as long as this service lives. invalidate resets that Typography's font
 * scale.
 */
package app.launcher;

/** The app's cached look: its typography. */
public final class CacheService {
    public final Typography typography = new Typography();

    /**
     * Always the same object, so holders see invalidate's reset at once.
     */
    public Typography getTypography() {
        return typography;
    }

    /** Drops what the service has cached; it caches nothing beyond the typography's font scale. */
    public void invalidate() {
        typography.fontScale = null;
    }

    public static final class Typography {
        /** The custom font's scale; null with the default font. */
        public FontScale fontScale;
    }
}
