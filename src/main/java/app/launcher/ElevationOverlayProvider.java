/*
 * Tints surface-colored backgrounds according to elevation. The constructor reads the overlay
 * switch, the overlay, accent and surface colors, and the display density from the theme once.
 * compositeElevationColor then blends the overlay into the color in proportion to the log of
 * elevation in dp, optionally composites the accent on top, and keeps the caller's alpha.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.R;

public final class ElevationOverlayProvider {
    /**
     * This rounds to 5 and is used as the alpha of the accent layer.
     */
    public static final int ELEVATION_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final boolean enabled;
    public final float displayDensity;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = ThemeAttrs.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ColorUtils.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ColorUtils.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorUtils.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeElevationColor(int color, float elevation) {
        float fLerp = 0.0f;
        // Only an opaque match of the surface color is tinted; any other color, or a disabled
        // provider, comes back unchanged.
        if (this.enabled && ColorMath.setAlpha(color, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // When elevation equals density (1 dp), log1p(1) ≈ 0.693, times 4.5 plus 2 gives
                // about 5.12, so the fraction is about 0.0512. The result is capped at 100, which
                // gives 1.0.
                fLerp = Math.min((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f, 100.0f) / 100.0f;
            }
            int iAlpha = Color.alpha(color);
            int iBlendArgb = ColorUtils.blendArgb(fLerp, ColorMath.setAlpha(color, 255), this.overlayColor);
            // The accent is skipped at zero elevation and when no accent color is set.
            if (fLerp > 0.0f && this.accentColor != 0) {
                iBlendArgb = ColorMath.compositeColors(ColorMath.setAlpha(this.accentColor, ELEVATION_OVERLAY_ALPHA), iBlendArgb);
            }
            return ColorMath.setAlpha(iBlendArgb, iAlpha);
        }
        return color;
    }
}
