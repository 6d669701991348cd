/*
 * A suspend function object started with a CoroutineScope. It waits for
 * purchaseRepository.restore, shows a long toast with the matching message, and finishes the host
 * activity only when a purchase was restored.
 */
package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work started by the sheet's restore link: asks the store for the user's purchases, says
 * what it found, and closes the purchase screen once a membership is restored.
 */
class RestoreAction(val sheet: PurchaseSheet, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val restored = sheet.purchaseRepository.restore()
        // Toast needs a thread with a Looper, so this must run on a dispatcher that has one, such
        // as the main one.
        Toast.makeText(sheet.context, if (restored) R.string.restore_membership_done else R.string.restore_membership_none,
            Toast.LENGTH_LONG).show()
        // When nothing is restored, the purchase screen stays open.
        if (restored) sheet.host.activity.finish()
    }
}
