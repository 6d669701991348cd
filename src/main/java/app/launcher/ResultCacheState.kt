/*
 * The constructor is private, so initial() is the only way to obtain a state.
 */
package app.launcher

/** The state of a [ResultCache]; a cache starts from the initial one, which holds nothing. */
class ResultCacheState private constructor() {
    companion object {
        fun initial() = ResultCacheState()
    }
}
