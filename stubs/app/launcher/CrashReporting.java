// Stand-in for the analytics and crash-reporting service, which is not rebuilt here: the user id its crash reports carry. It has no server, so the id is a fixed one.
package app.launcher;

public final class CrashReporting {
    public static final String USER_ID = "stand-in-crash-user-id";

    public String getUserId() {
        return USER_ID;
    }
}
