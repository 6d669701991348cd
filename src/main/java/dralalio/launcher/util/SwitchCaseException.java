package dralalio.launcher.util;

/** Thrown where a switch meets a value that none of its cases takes. */
public final class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(int value) {
        super("No case for " + value);
    }

    public SwitchCaseException(Object value) {
        super("No case for " + value);
    }
}
