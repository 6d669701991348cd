package app.launcher;

/** What writes the requests of a RequestContext. */
public final class ScopeProvider {
}
