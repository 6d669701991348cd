// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: its app instance, whose components hold the installations client.
package app.launcher;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();
    public final Map<Class<?>, Object> components = new HashMap<>();

    private AppInstance() {
        components.put(InstallationsApi.class, new InstallationsClient());
    }

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    /** The instance is never deleted here. */
    public void checkNotDeleted() {
    }
}
