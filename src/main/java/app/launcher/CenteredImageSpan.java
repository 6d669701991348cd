/*
 * A text span that replaces its characters with a square drawable. getSize reports the square's
 * side as the span's width, and draw places the square at x, centred vertically on the text.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in the text, sized to scale times the text size and centred on the text's
 * line; tint draws it in the text's colour.
 */
public final class CenteredImageSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tint;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tint) {
        // mutate gives this span its own drawable state, so the bounds and colour filter set in
        // draw don't reach other users of the same resource.
        this.drawable = drawable.mutate();
        this.scale = scale;
        this.tint = tint;
    }

    private int size(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = size(paint);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The middle of the text between its ascent and descent, around the baseline y.
        int centre = y + (metrics.ascent + metrics.descent) / 2;
        drawable.setBounds(0, 0, size, size);
        if (tint) {
            drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        }
        canvas.save();
        // Example: baseline 100, ascent -30 and descent 8 put the centre at 89, so a 48-pixel
        // square starts at 65.
        canvas.translate(x, centre - size / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
