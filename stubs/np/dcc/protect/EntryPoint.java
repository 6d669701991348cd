// Stand-in for a code protector's native loader. Its native library, which registers the bodies
// of HomeActivity's external members, is not part of the source, so this stand-in binds nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    /** Would register the native bodies of the class numbered classId; binds nothing here. */
    public static void stub(int classId) {
    }
}
