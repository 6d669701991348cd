package app.launcher;

import java.util.Objects;

/** The signed-in user: the account's id and e-mail address, and the account's state. */
public final class UserData {
    public final String id;
    public final String email;
    public final Account account;

    public UserData(String id, String email, Account account) {
        this.id = id;
        this.email = email;
        this.account = account;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserData)) {
            return false;
        }
        UserData that = (UserData) other;
        return Objects.equals(id, that.id) && Objects.equals(email, that.email) && Objects.equals(account, that.account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, account);
    }

    /** Whether the account is signed in and usable; one that is not has to sign in again. */
    public static final class Account {
        public final boolean isValid;

        public Account(boolean isValid) {
            this.isValid = isValid;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Account && ((Account) other).isValid == isValid;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isValid);
        }
    }
}
