/*
 * Adds one string to the Sink registered in the global Koin context. For example, track(true,
 * false, null) adds "launch welcome=true updated=false", and a non-null extra appends a space
 * followed by its text.
 */
package app.launcher

import org.koin.core.context.GlobalContext

/**
 * Tracks the launch: whether the welcome shows and whether the app was updated, with the extra when
 * there is one. The event waits in the sink until the sink is flushed.
 */
fun AnalyticsTracker.track(showWelcome: Boolean, updated: Boolean, extra: Any?) {
    GlobalContext.get().get<Sink>().add("launch welcome=$showWelcome updated=$updated" + (extra?.let { " $it" } ?: ""))
}
