/*
 * Groups the nested Section type; the private constructor keeps the outer class from ever being
 * instantiated.
 */
package app.launcher;

/** Holds the nested SectionProvider types that the container serves. */
public final class SectionProvider {
    private SectionProvider() {
    }

    /** A service that the container hands to the parts that ask for it. */
    public static final class Section {
    }
}
