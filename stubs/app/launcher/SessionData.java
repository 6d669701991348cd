// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: one crash-reporting session; authorising it is the service's work, so it is only noted.
package app.launcher;

public final class SessionData {
    public final boolean authorizationRequired;
    public boolean authorized;

    public SessionData(boolean authorizationRequired) {
        this.authorizationRequired = authorizationRequired;
    }

    public boolean isAuthorizationRequired() {
        return authorizationRequired;
    }

    public void authorize() {
        authorized = true;
    }
}
