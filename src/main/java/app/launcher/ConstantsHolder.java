/*
 * Holds one int constant, NONE, which the static initializer sets to 0.
 */
package app.launcher;

public final class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        ConstantsHolder.class.getClassLoader();
    }

}
