/*
 * Passes a fixed drawable and host to loadIcon; the !! throws if getDrawable returns null.
 */
package app.launcher

import android.content.Context

suspend fun ShowIconJob(host: ServiceHost, receiver: Receiver<*>, context: Context) = loadIcon(context, context.getDrawable(dralalio.launcher.R.drawable.ic_block_white_24dp)!!, host)
