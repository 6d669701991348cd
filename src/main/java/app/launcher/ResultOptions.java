/*
 * Groups the Option type; the private constructor keeps the outer class from ever being
 * instantiated.
 */
package app.launcher;

/** Holds the nested ResultOptions types that the container serves. */
public final class ResultOptions {
    private ResultOptions() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Option {
    }
}
