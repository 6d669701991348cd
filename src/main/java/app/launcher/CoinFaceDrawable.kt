/*
 * Drawable for a coin face, drawn from scratch on each draw: an optional filled disc, an outline
 * ring inside the bounds, and one line of text centred on it. Alpha and the colour filter go to
 * both the shape paint and the text paint.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import kotlin.math.min

/**
 * A coin face with text: a circle outlined in the tint's colour (filled when the tint has a fill)
 * and the text centred in it, in the given paint. The outline is padding 24ths of the face wide;
 * the text is fontSize pixels, half that when small, and shrunk to fit the circle when long.
 */
class CoinFaceDrawable(
  val text: String,
  val colors: CoinTint,
  val textPaint: TextPaint,
  val long: Boolean,
  val padding: Float,
  val small: Boolean,
  val fontSize: Int
) : Drawable() {
  private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  override fun draw(canvas: Canvas) {
    val box = bounds
    // Example: a 96-pixel face with padding 2 gets an 8-pixel outline.
    val stroke = padding * box.width() / 24f
    // Taking off half the stroke keeps the ring inside the bounds: a radius of 48 - 4 = 44.
    val radius = min(box.width(), box.height()) / 2f - stroke / 2f
    val centerX = box.exactCenterX()
    val centerY = box.exactCenterY()
    if (colors.fill != 0) {
      shapePaint.style = Paint.Style.FILL
      shapePaint.color = colors.fill
      canvas.drawCircle(centerX, centerY, radius, shapePaint)
    }
    shapePaint.style = Paint.Style.STROKE
    shapePaint.strokeWidth = stroke
    shapePaint.color = colors.color
    canvas.drawCircle(centerX, centerY, radius, shapePaint)

    textPaint.textAlign = Paint.Align.CENTER
    textPaint.textSize = if (small) fontSize / 2f else fontSize.toFloat()
    val room = 1.6f * radius
    val width = textPaint.measureText(text)
    // Only long text shrinks: with radius 44 the room is 70.4, so 100-pixel-wide text is scaled by
    // 0.704.
    if (long && width > room) {
      textPaint.textSize = textPaint.textSize * room / width
    }
    // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down until
    // the middle of the glyphs sits at centerY.
    canvas.drawText(text, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
  }

  override fun setAlpha(alpha: Int) {
    shapePaint.alpha = alpha
    textPaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    shapePaint.colorFilter = colorFilter
    textPaint.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Drawable")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
