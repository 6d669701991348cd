package app.launcher

/** A query addressed to one search engine by its keyword, such as ".w cats". */
class EngineQuery(val engine: SearchEngines.Engine, val query: String)
