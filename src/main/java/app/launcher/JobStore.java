/*
 * Pairs an OkHttp HTTP/2 frame writer with a mutable set of pending pushed-stream ids. HashSet has
 * no locking of its own, so the store's monitor is what guards the set.
 */
package app.launcher;

import java.util.HashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;

/**
 * An HTTP/2 connection's push side, as CancelJob reads it: the connection's frame writer and the
 * ids of the pushed streams whose request is still pending. Callers lock on the store.
 */
public final class JobStore {
    public final Http2Writer database;
    public final Set<Integer> pendingJobs = new HashSet<>();

    public JobStore(Http2Writer database) {
        this.database = database;
    }
}
