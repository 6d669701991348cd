// Stand-in for the account sign-in service, which cannot be had here. Nobody signs in with it: it
// has a signed-in account only when a test sets one.
package app.launcher;

public final class SignInClient {
    private String signedInAccountId;

    /** The id of the signed-in account, or null. */
    public String getSignedInAccountId() {
        return signedInAccountId;
    }

    /** For tests: the account the service reports as signed in. */
    public void setSignedInAccountId(String accountId) {
        signedInAccountId = accountId;
    }

    /** Signs the account with the address in again: only when it is the one a test set. */
    public boolean signIn(String email) {
        return signedInAccountId != null && signedInAccountId.equals(email);
    }
}
