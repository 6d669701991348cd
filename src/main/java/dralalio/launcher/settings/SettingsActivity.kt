package dralalio.launcher.settings

import android.app.Activity
import android.app.ActivityOptions
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.launcher.ClickEvent
import app.launcher.CustomWidget
import app.launcher.HomeWidgetPrefs
import app.launcher.MoveWidgetAction
import app.launcher.Owner
import app.launcher.PrefBuilder
import app.launcher.ServiceAssembly
import app.launcher.SessionService
import app.launcher.UiEvent
import app.launcher.WidgetCreationParams
import app.launcher.WidgetEditAction
import core.WidgetRegistry
import dralalio.launcher.R
import dralalio.launcher.widget.WidgetManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The settings screen: the sections that PrefBuilder builds, one under the other. */
class SettingsActivity : Owner(), WidgetManager.WidgetHost {
    private val settingsHost: ServiceAssembly by inject()
    private val widgetManager: WidgetManager by inject()
    private val widgetRegistry: WidgetRegistry by inject()
    private val screens: SessionService by inject()

    /**
     * What the entries post on the settings host's bus: the calendar entry's click, and the custom
     * widget's and the move entry's actions.
     */
    private val events: (Any?) -> Unit = { event ->
        when (event) {
            is ClickEvent -> event.source.calendarEvents.refreshEvents()
            is WidgetEditAction -> lifecycleScope.launch { editWidget(event.widget) }
            is MoveWidgetAction -> {
                // The home screen moves its widget; the settings close so that it is in front.
                event.settingsHost.authType.bus().post(UiEvent.MOVE_HOME_WIDGET)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        settingsHost.eventBus.listeners.add(events)
        val list = findViewById<LinearLayout>(R.id.settings_sections)!!
        val builder = PrefBuilder(this)
        builder.section(HomeWidgetPrefs(settingsHost, true))
        val inflater = LayoutInflater.from(this)
        for (section in builder.sections) {
            val header = inflater.inflate(R.layout.pref_section_header, list, false)
            header.isEnabled = section.enabled
            header.findViewById<TextView>(R.id.pref_section_title)!!.text = section.title
            header.findViewById<TextView>(R.id.pref_section_hint)!!.showText(section.hint)
            list.addView(header)
            for (entry in section.entries) list.addView(entryView(inflater, list, entry))
        }
    }

    override fun onDestroy() {
        settingsHost.eventBus.listeners.remove(events)
        super.onDestroy()
    }

    override fun rootViewGroup(): ViewGroup = findViewById(R.id.settings_sections)

    override fun isPinRequestValid() = !isDestroyed

    /**
     * Opens the custom widget's own settings when its provider has them. Otherwise (and with no
     * widget yet) the system's widget picker: the chosen widget is added as a pinned one is, in
     * place of the old one.
     */
    private suspend fun editWidget(widget: CustomWidget?) {
        val host = widgetManager.host(this)
        val widgets = AppWidgetManager.getInstance(this)
        if (widget != null && widgets.getAppWidgetInfo(widget.appWidgetId)?.configure != null) {
            return host.startAppWidgetConfigureActivityForResult(this, widget.appWidgetId, 0, REQUEST_CONFIGURE_WIDGET, null)
        }
        val id = host.allocateAppWidgetId()
        startActivityForResult(Intent(AppWidgetManager.ACTION_APPWIDGET_PICK).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), REQUEST_PICK_WIDGET)
        if (screens.awaitActivityResult(REQUEST_PICK_WIDGET) != Activity.RESULT_OK) return host.deleteAppWidgetId(id)
        val info = widgets.getAppWidgetInfo(id)
        widgetManager.createWidget(WidgetCreationParams(id, info, applicationContext), widgetRegistry.widgetHostOptions(), null, false, this) ?: return
        val store = settingsHost.widgetStore.widgets().items
        if (widget != null) {
            store.remove(widget)
            widgetManager.widgets.removeAll { it.appWidgetId == widget.appWidgetId }
            host.deleteAppWidgetId(widget.appWidgetId)
        }
        store.add(0, CustomWidget(info.loadLabel(packageManager), id))
    }

    private fun entryView(inflater: LayoutInflater, list: LinearLayout, entry: PrefBuilder.Entry): View {
        val row = inflater.inflate(R.layout.pref_entry, list, false)
        row.findViewById<TextView>(R.id.pref_title)!!.text = entry.title
        row.findViewById<TextView>(R.id.pref_summary)!!.showText(entry.summary)
        val icon = row.findViewById<ImageView>(R.id.pref_icon)!!
        if (entry.icon != null) icon.setImageResource(entry.icon!!) else icon.visibility = View.INVISIBLE
        val switch = row.findViewById<SwitchCompat>(R.id.pref_switch)!!
        switch.visibility = if (entry.isSwitch) View.VISIBLE else View.GONE
        switch.isChecked = entry.checked
        row.setOnClickListener { view ->
            if (entry.isSwitch) {
                entry.checked = !entry.checked
                switch.isChecked = entry.checked
                entry.action?.invoke(entry.checked)
            } else {
                entry.action?.invoke(view)
            }
        }
        return row
    }

    private fun TextView.showText(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val REQUEST_PICK_WIDGET = 11
        private const val REQUEST_CONFIGURE_WIDGET = 12

        /** Opens the settings, growing out of the view that asked for them when there is one. */
        fun start(context: Context, view: View?) {
            val intent = Intent(context, SettingsActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val options = view?.let { ActivityOptions.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle() }
            context.startActivity(intent, options)
        }
    }
}
