// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the token of this installation that the service hands out.
package app.launcher;

public final class InstallationToken {
    private final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
