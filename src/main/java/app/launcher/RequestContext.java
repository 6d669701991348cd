/*
 * Bundles five collaborators into one holder whose public final fields are set once in the
 * constructor and never reassigned.
 */
package app.launcher;

public final class RequestContext {
    public final SelectionCallbacks source;
    public final BillingManager sink;
    public final MapperType reader;
    public final ScopeProvider writer;
    public final MigrationType handler;

    /**
     * Stores each argument exactly as passed, with no null checks, so any field may hold null.
     */
    public RequestContext(SelectionCallbacks source, BillingManager sink, MapperType reader,
                          ScopeProvider writer, MigrationType handler) {
        this.source = source;
        this.sink = sink;
        this.reader = reader;
        this.writer = writer;
        this.handler = handler;
    }
}
