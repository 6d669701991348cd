/*
 * Connects coroutines to activity callbacks through static state shared by every instance.
 * onResumed records the current activity, awaitActivityResult parks a CompletableDeferred under
 * its request code, and onActivityResult completes that deferred and removes it. The injected
 * registry, token store and auth provider are only held.
 */
package app.launcher;

import androidx.activity.ComponentActivity;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Built by TripleFactory from the container. As SessionService it gives the launcher's resumed
 * activity and the results of activities started for a result, which Owner reports to it.
 */
public final class AppService implements SessionService {
    /**
     * Held weakly, so an activity that has gone away can still be collected, and get then returns
     * null.
     */
    private static WeakReference<ComponentActivity> resumed = new WeakReference<>(null);
    /**
     * Guarded by synchronizing on the map itself. A later await with the same request code
     * replaces the earlier entry.
     */
    private static final HashMap<Integer, CompletableDeferred<Integer>> pendingResults = new HashMap<>();

    public final Registries.Registry registry;
    public final TokenStore tokenStore;
    public final AuthProvider authProvider;

    public AppService(Registries.Registry registry, TokenStore tokenStore, AuthProvider authProvider) {
        this.registry = registry;
        this.tokenStore = tokenStore;
        this.authProvider = authProvider;
    }

    static void onResumed(ComponentActivity activity) {
        resumed = new WeakReference<>(activity);
    }

    static void onActivityResult(int requestCode, int resultCode) {
        CompletableDeferred<Integer> result;
        synchronized (pendingResults) {
            result = pendingResults.remove(requestCode);
        }
        // A result whose code has no waiter is dropped.
        if (result != null) {
            result.complete(resultCode);
        }
    }

    @Override
    public Object awaitResolution(Continuation<? super WeakReference<ComponentActivity>> continuation) {
        ComponentActivity activity = resumed.get();
        // A finishing or collected activity comes back as an empty reference, and the call returns
        // without suspending.
        return new WeakReference<>(activity == null || activity.isFinishing() ? null : activity);
    }

    @Override
    public Object awaitActivityResult(int requestCode, Continuation<? super Integer> continuation) {
        // The deferred is registered before awaiting, so a result that arrives right after
        // registration is not missed.
        CompletableDeferred<Integer> result = CompletableDeferredKt.CompletableDeferred((Job) null);
        synchronized (pendingResults) {
            pendingResults.put(requestCode, result);
        }
        return result.await(continuation);
    }
}
