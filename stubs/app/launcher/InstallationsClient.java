// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: its installations client. It has no server, so its token is a fixed one.
package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class InstallationsClient {
    public static final String TOKEN = "stand-in-installation-token";

    public Task<InstallationToken> getToken(boolean forceRefresh) {
        return Tasks.forResult(new InstallationToken(TOKEN));
    }
}
