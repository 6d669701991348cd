package app.launcher;

/** Built by HolderFactory from the container. */
public final class AccountService implements UserService {
    public final Formatter formatter;

    public AccountService(Formatter formatter) {
        this.formatter = formatter;
    }
}
