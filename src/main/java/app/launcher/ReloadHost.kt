/*
 * A screen exposes a feed item, a navigator and a service. reloadFeedItem takes the first two as
 * Any and is a suspend function, so it must run inside a coroutine.
 */
package app.launcher

/** A screen that shows one feed item and can have it reloaded. */
interface ReloadHost {
    val service: Service
    val feedItem: Any
    val navigator: Any

    /** Reloads a feed item for the screen that shows it. */
    interface Service {
        suspend fun reloadFeedItem(feedItem: Any, navigator: Any)
    }
}
