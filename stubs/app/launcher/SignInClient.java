// Stand-in for the account sign-in service, which is not rebuilt here.
package app.launcher;

/** It signs no account in. */
public final class SignInClient {
    private SignInClient() {
    }

    public static boolean signIn(String email) {
        return false;
    }
}
