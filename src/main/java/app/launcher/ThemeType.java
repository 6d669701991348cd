package app.launcher;

/** A service that the container hands to the parts that ask for it. */
public final class ThemeType {

    /** The location the weather is shown for; null: none. */
    public android.location.Location location;

    public void clearLocation() {
        location = null;
    }
}
