package app.launcher

/** The matches a provider has worked out, kept with the state they were worked out for. */
class ResultCache(val state: ResultCacheState)
