package dralalio.launcher.util;

/**
 * A purchase that could not be verified. The code tells why (CODE_TIME: the device's clock is
 * wrong); the result tells whether the store completed the purchase.
 */
public final class PvException extends Exception {
    public static final int CODE_UNKNOWN = 0;
    public static final int CODE_TIME = 2;

    public final int code;
    public final Result result;

    public PvException(int code, Result result, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.result = result;
    }

    /** What the store answered for the purchase. */
    public static final class Result {
        public final boolean successful;

        public Result(boolean successful) {
            this.successful = successful;
        }

        public boolean isSuccessful() {
            return successful;
        }
    }
}
