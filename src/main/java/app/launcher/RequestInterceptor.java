package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class RequestInterceptor {

    /** Set when a link asks for the search; the home screen opens it when it next shows. */
    public boolean deepLinkPending;

    public void tryHandleDeepLink() {
        deepLinkPending = true;
    }
}
