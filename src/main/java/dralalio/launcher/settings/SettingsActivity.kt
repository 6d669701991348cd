package dralalio.launcher.settings

import android.app.ActivityOptions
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
import app.launcher.HomeWidgetPrefs
import app.launcher.Owner
import app.launcher.PrefBuilder
import app.launcher.ServiceAssembly
import dralalio.launcher.R
import org.koin.android.ext.android.inject

/** The settings screen: the sections that PrefBuilder builds, one under the other. */
class SettingsActivity : Owner() {
    private val settingsHost: ServiceAssembly by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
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

    override fun rootViewGroup(): ViewGroup = findViewById(R.id.settings_sections)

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
        /** Opens the settings, growing out of the view that asked for them when there is one. */
        fun start(context: Context, view: View?) {
            val intent = Intent(context, SettingsActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val options = view?.let { ActivityOptions.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle() }
            context.startActivity(intent, options)
        }
    }
}
