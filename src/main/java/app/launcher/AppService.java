package app.launcher;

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
}
