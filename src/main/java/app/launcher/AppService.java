package app.launcher;

import androidx.activity.ComponentActivity;
import java.lang.ref.WeakReference;
import kotlin.coroutines.Continuation;

/** Built by TripleFactory from the container. */
public final class AppService implements SessionService {
    public final Registries.Registry registry;
    public final TokenStore tokenStore;
    public final AuthProvider authProvider;

    public AppService(Registries.Registry registry, TokenStore tokenStore, AuthProvider authProvider) {
        this.registry = registry;
        this.tokenStore = tokenStore;
        this.authProvider = authProvider;
    }

    @Override
    public Object awaitResolution(Continuation<? super WeakReference<ComponentActivity>> continuation) {
        return new WeakReference<ComponentActivity>(null);
    }

    @Override
    public Object awaitActivityResult(int requestCode, Continuation<? super Integer> continuation) {
        return null;
    }
}
