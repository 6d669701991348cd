/*
 * Checks that CoinFlipAnimator counts each flip in its preferences as the flip starts, not when it
 * finishes. Each flip is launched inside runBlocking and runs until its first suspension, reached
 * by yield, and is then cancelled. After two such interrupted flips the stored count must be 2.
 */
package app.launcher

import android.graphics.Color
import android.text.TextPaint
import android.widget.ImageView
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoinFlipAnimatorTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The network type only hands the animator plain TextPaint objects.
     */
    private val type = object : NetworkType {
        override fun paintFactory() = object : PaintFactory {
            override fun createPaint(reverse: Boolean, short: Boolean) = TextPaint()
        }
    }

    @Test
    fun eachFlipStoresTheRaisedCount() = runBlocking {
        val prefs = context.getSharedPreferences("coin", 0)
        val coin = CoinFlipAnimator(prefs, ImageView(context), Color.WHITE, type)
        repeat(2) {
            val flipping = launch { coin.flip(this) }
            yield() // the flip runs up to its first half turn
            flipping.cancelAndJoin()
        }
        assertEquals(2, prefs.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0))
    }
}
