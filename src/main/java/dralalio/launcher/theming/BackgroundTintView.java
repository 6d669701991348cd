/*
 * Draws a full-view color fill whose color and reveal are driven by animators. setBackgroundColor
 * is redirected into the tintColor field instead of the View background, and setShowTint plays one
 * shared int animator forward or in reverse, with listeners built around this view receiving each
 * frame.
 */
package dralalio.launcher.theming;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.ColorMath;
import app.launcher.IndexGuard;
import common.TintColorListener;
import common.TintRevealListener;

public final class BackgroundTintView extends View {
    public static final Companion Companion = new Companion();

    public int tintColor;
    public ValueAnimator tintAnimator = createRevealAnimator();
    public boolean showTint;

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final boolean getShowTint() {
        return showTint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas, so tintColor, including its alpha byte, is all this view shows.
        canvas.drawColor(tintColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Takes the top byte of the ARGB int; for tintColor 0x80112233 this gives 0x80, i.e. 128.
        int previousAlpha = (tintColor >> 24) & 0xFF;
        boolean alphaChanged = previousAlpha != 0x00;
        // Animates only when the current tint is not fully transparent and the tint is shown;
        // otherwise the new color takes the old alpha at once and invalidate schedules a redraw.
        if (alphaChanged && showTint) {
            ValueAnimator colorAnimator = ValueAnimator.ofObject(
                    new ArgbEvaluator(), tintColor, color
            );
            colorAnimator.setDuration(300);
            colorAnimator.addUpdateListener(new TintColorListener(this));
            colorAnimator.start();
        } else {
            tintColor = ColorMath.setAlpha(color, previousAlpha);
            invalidate();
        }
    }

    public final void setShowTint(boolean showTint) {
        // Ignoring repeated values limits start and reverse to real transitions.
        if (showTint == this.showTint) {
            return;
        }

        this.showTint = showTint;
        if (this.showTint) {
            tintAnimator.start();
        } else {
            tintAnimator.reverse();
        }
    }

    private ValueAnimator createRevealAnimator() {
        int maxAlpha = IndexGuard.dpToPx(114.75);
        // ofInt runs from 0 to maxAlpha over 300 ms, and reverse plays it back from its current
        // point.
        ValueAnimator revealAnim = ValueAnimator.ofInt(0x00, maxAlpha);
        revealAnim.setDuration(300L);
        revealAnim.addUpdateListener(new TintRevealListener(0, this));

        return revealAnim;
    }

    public static final class Companion {}
}
