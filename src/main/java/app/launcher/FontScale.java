/*
 * Carries two scale factors, set once at construction; no range is checked.
 */
package app.launcher;

/** How much larger than the default the app's text is drawn: the primary and the uppercase. */
public final class FontScale {
    public final float primary;
    public final float uppercase;

    public FontScale(float primary, float uppercase) {
        this.primary = primary;
        this.uppercase = uppercase;
    }
}
