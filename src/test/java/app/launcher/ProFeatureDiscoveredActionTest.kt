package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import core.ItemType
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogBuilder
import dralalio.launcher.ui.BaseAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProFeatureDiscoveredActionTest {
    class Screen : BaseAuthActivity() {
        override fun rootViewGroup() = window.decorView as ViewGroup
        override fun getItemType() = ItemType.ADD_ITEM
    }

    @Test
    fun theDialogNamesTheProFeatureAndOffersItsPurchase() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val feature = RepositoryType()
        var dialog: DialogBuilder? = null
        screen.selection.show(null) { host ->
            dialog = host as DialogBuilder
            ProFeatureDiscoveredAction(ProFeatureSettings(feature)).invoke(host)
        }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title)!!
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("This is a Pro feature", title.text.toString())
        assertSame(feature, dialog!!.repositoryType)
    }
}
