package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class RequestInterceptor {
    /** Takes an app's launch; nothing in the app handles launches here yet. */
    public void accept(AppLaunch launch) {
    }
}
