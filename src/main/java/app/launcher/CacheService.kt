package app.launcher

/** A service that the container hands to the parts that ask for it. */
class CacheService {
    /** Drops what the service has cached; it caches nothing yet. */
    fun invalidate() {
    }
}
