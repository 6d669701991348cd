/*
 * Keeps the current user and tells listeners about it. setUserData swaps the held user, then calls
 * each listener's onUserChanged, and after it onSessionChanged when the session has moved to a new
 * non-null value. The listeners sit in a copy-on-write list, so a listener may add or remove
 * listeners while being notified without breaking the loop. The loop runs over the list as it
 * stood when the loop began.
 */
package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Holds the signed-in user and tells its listeners of every user it is given. */
public final class Router {
    /** The target the router is on: the signed-in user it holds, null while there is none. */
    public Object currentTarget() {
        return userData;
    }

    /** This installation, once the account server has registered it; null before. */
    public InstallationInfo installation;

    public InstallationInfo getInstallation() {
        return installation;
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private UserData userData;

    public interface Listener {
        /** The user now held, null when nobody is signed in; changed is false when it equals the one before. */
        void onUserChanged(UserData state, boolean changed);

        /** The user's session, when it is not the one before. */
        void onSessionChanged(UserData.SessionState sessionState);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public UserData getUserData() {
        return userData;
    }

    /** Holds the given user and tells every listener, on the caller's thread. */
    public void setUserData(UserData userData) {
        UserData old = this.userData;
        this.userData = userData;
        // Equality, not identity, decides this. Handing in an equal user again still notifies
        // every listener, but with changed false.
        boolean changed = !Intrinsics.areEqual(old, userData);
        UserData.SessionState session = userData != null ? userData.sessionState : null;
        // A session that becomes null, as on sign-out, never fires onSessionChanged. For example,
        // old S1 and new S2 fires it, but old S1 and new null does not.
        boolean sessionChanged = session != null && !Intrinsics.areEqual(old != null ? old.sessionState : null, session);
        for (Listener listener : listeners) {
            listener.onUserChanged(userData, changed);
            if (sessionChanged) {
                listener.onSessionChanged(session);
            }
        }
    }
}
