package dralalio.launcher.shortcut;

/** The launcher's shortcut API could not start a shortcut. */
public final class NougatShortcutOpException extends Exception {
    public NougatShortcutOpException(Throwable cause) {
        super(cause);
    }
}
