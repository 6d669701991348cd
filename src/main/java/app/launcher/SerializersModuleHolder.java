/*
 * Keeps one SerializersModuleImpl, created at class load, for shared use.
 */
package app.launcher;

public final class SerializersModuleHolder {
    public static final SerializersModuleImpl module = new SerializersModuleImpl();
}
