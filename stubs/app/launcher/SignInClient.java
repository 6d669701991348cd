// Stand-in for the account sign-in service, which cannot be had here. Its own sign-in screen is not
// rebuilt: it knows only the account a test makes known (its id is its e-mail address), and nobody
// is signed in until that account signs in.
package app.launcher;

public final class SignInClient {
    private String signedInAccountId;
    private String knownAccountId;

    /** The id of the signed-in account, or null. */
    public String getSignedInAccountId() {
        return signedInAccountId;
    }

    /** For tests: the account the service knows, which its sign-in screen and its links sign in. */
    public void setKnownAccountId(String accountId) {
        knownAccountId = accountId;
    }

    /** Signs the account with the address in again: only when it is the one signed in. */
    public boolean signIn(String email) {
        return signedInAccountId != null && signedInAccountId.equals(email);
    }

    /** The service's sign-in screen: the account it knows signs in; with none, nobody does. */
    public void signIn() {
        if (knownAccountId != null) {
            signedInAccountId = knownAccountId;
        }
    }

    /** Signs in with the address and code of a link: only the known account's address signs in. */
    public void signIn(String email, String code) {
        if (email.equals(knownAccountId)) {
            signedInAccountId = email;
        }
    }

    public void signOut() {
        signedInAccountId = null;
    }
}
