package app.launcher;

/** A launcher item as the other parts of the launcher see it. */
public abstract class Bridge {
    /** The item's name as lists show it. */
    public CharSequence title;

    /** The settings that launcher items share. */
    public static final class Config {
    }
}
