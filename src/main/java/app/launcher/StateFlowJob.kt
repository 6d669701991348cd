/*
 * Calls execute on the holder's commandActions; no other work happens here.
 */
package app.launcher

suspend fun StateFlowJob(holder: CommandHandler) {
    holder.commandActions.execute()
}
