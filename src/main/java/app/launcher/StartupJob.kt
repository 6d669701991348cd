/*
 * Calls start on the holder's commandActions; no other work happens here.
 */
package app.launcher

suspend fun StartupJob(holder: CommandHandler) {
    holder.commandActions.start()
}
