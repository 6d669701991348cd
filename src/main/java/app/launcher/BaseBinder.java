package app.launcher;

/** An entry of an item list: its view type and flags, and the kind of item behind it. */
public abstract class BaseBinder {
    public final int type;
    public int flags;

    public BaseBinder(int type) {
        this.type = type;
    }

    /** An entry of the preferences. */
    public interface PreferencesType {
    }

    /** An entry shown in the expanded activity list. */
    public interface ActivityType {
    }

    /** An entry that came from a source; getSource tells which. */
    public interface SourceType {
        int getSource();
    }
}
