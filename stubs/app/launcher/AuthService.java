// Stand-in for the remote configuration service, which is not rebuilt here. It has no server, so a refresh finds nothing new.
package app.launcher;

public final class AuthService {
    /** Whether the remote configuration is used. */
    public boolean enabled;

    public void refresh(boolean force) {
    }
}
