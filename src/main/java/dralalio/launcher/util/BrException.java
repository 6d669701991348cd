package dralalio.launcher.util;

/** A store request that failed; the code is the store's answer. */
public final class BrException extends Exception {
    public final int code;

    public BrException(int code, String message) {
        super(message);
        this.code = code;
    }
}
