package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class Router {
    /** The target the router is on, null while there is none. */
    public Object currentTarget() {
        return null;
    }

    /** This installation, once the account server has registered it; null before. */
    public InstallationInfo installation;

    public InstallationInfo getInstallation() {
        return installation;
    }
}
