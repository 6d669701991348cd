/*
 * Reloads the host's feed item through its service and navigator.
 */
package app.launcher

suspend fun ReloadHost.reload() {
    service.reloadFeedItem(feedItem, navigator)
}
