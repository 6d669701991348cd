/*
 * Checks the Lottie failure listener. A composition that can't be parsed makes it throw
 * IllegalStateException on the main thread, while a network error passed to it directly is only
 * logged.
 */
package app.launcher

import android.os.Looper
import android.view.ContextThemeWrapper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ErrorResultListenerTest {
    @Test
    fun brokenAnimationFailsLoudlyWhileNetworkFailuresAreOnlyLogged() {
        val view = LottieAnimationView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), dralalio.launcher.R.style.AppTheme))
        @Suppress("UNCHECKED_CAST") // the listener is Lottie's raw LottieListener
        view.setFailureListener(ErrorResultListener() as LottieListener<Throwable>)
        // "{" is cut-off JSON, so the parse fails and reports to the listener.
        view.setAnimationFromJson("{", null)
        val failure = assertThrows(IllegalStateException::class.java) {
            // The parse result arrives through the main looper. The loop keeps idling it so the
            // listener throws inside assertThrows, which ends the loop; without a throw it gives
            // up after five seconds.
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("Unable to parse composition", failure.message)

        ErrorResultListener().onResult(UnknownHostException("offline")) // logged, not thrown
    }
}
