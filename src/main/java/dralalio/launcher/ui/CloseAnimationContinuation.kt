/*
 * Waits 800 ms without blocking, then plays the close animation; cancellation during the wait
 * skips it.
 */
package dralalio.launcher.ui

import kotlinx.coroutines.delay

suspend fun CloseAppAnimationView.closeAnimation() {
    delay(800)
    playClose()
}
