// Stand-in for the account and licence server, which cannot be had here. It always refuses: no
// account is granted access.
package app.launcher;

public final class AccountServer {
    /** Whether the account may use the app: never. */
    public boolean hasAccess(String accountId) {
        return false;
    }
}
