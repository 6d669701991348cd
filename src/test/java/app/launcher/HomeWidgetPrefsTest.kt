/*
 * Builds the home widget preferences section on a Robolectric application and checks the row
 * titles, their order, the summaries and which row is a switch. section() passes HomeWidgetPrefs a
 * ServiceAssembly. Its only live parts are the settings preferences, a few default collaborators
 * and a FileType that carries the clockWidget flag, so each test changes only that flag.
 */
package app.launcher

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeWidgetPrefsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun section(clockWidget: Boolean): PrefBuilder.Item {
        // clockWidget is the only input the tests change. It decides whether entry 4, Clock, is a
        // switch or a read-only note.
        val homeWidgets = FileType().apply { this.clockWidget = clockWidget }
        val host = ServiceAssembly(null, null, context.getSharedPreferences("settings", Context.MODE_PRIVATE), null, null,
                ListenerType(), null, RepositoryType(), null, null, ActionInfo(), null, null, null, null, null, null, null,
                homeWidgets, DatabaseType(), null, null, EventBusType())
        return PrefBuilder(context).section(HomeWidgetPrefs(host, true))
    }

    @Test
    fun homeWidgetSectionListsItsEntries() {
        val item = section(clockWidget = false)
        assertEquals("Home widget", item.title.toString())
        assertEquals(listOf("Weather", "Calendar", "Add widget", "Move home widget", "Clock", "Media player", "Battery"),
                item.entries.map { it.title.toString() })
        assertEquals("Location, Units", item.entries[0].summary.toString())
        // Index 4 is Clock in the expected list above, so with the flag off it is still a plain
        // switch.
        assertEquals(true, item.entries[4].isSwitch)
    }

    @Test
    fun clockWidgetReplacesTheClockSwitchWithANote() {
        val clock = section(clockWidget = true).entries[4]
        assertEquals(false, clock.isSwitch)
        assertEquals("Off while a clock widget is on the home screen", clock.summary.toString())
    }
}
