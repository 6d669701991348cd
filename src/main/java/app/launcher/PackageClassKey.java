/*
 * Holds a package name and a class name as two final fields set by the constructor.
 */
package app.launcher;

public final class PackageClassKey {
    public final String packageName;
    public final String className;

    public PackageClassKey(String packageName, String className, String className2) {
        this.packageName = packageName;
        this.className = className;
    }
}
