/*
 * Runs the handler's command actions by calling execute on commandActions.
 */
package app.launcher

suspend fun CommandHandler.runCommandActions() {
    commandActions.execute()
}
