/*
 * Forwards to the ProductCatalog from Koin's global container, whose restorePurchases chooses the
 * toast text from the current paid state.
 */
package app.launcher

import android.content.Context
import org.koin.core.context.GlobalContext

/** Restores the purchases, as the restorepurchases command does; the store's stand-in answers unpaid. */
object RestoreHelper {
    fun restore(context: Context, auth: AuthService) {
        GlobalContext.get().get<ProductCatalog>().restorePurchases()
    }
}
