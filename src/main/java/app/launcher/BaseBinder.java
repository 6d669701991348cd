/*
 * Base of the rows a launcher list shows. Each row carries its view type, an id and mutable
 * display flags, and bind fills the holder the list made for that type. Rows built without an id
 * draw one from the shared counter. The nested marker interfaces let code test what kind of item a
 * row stands for.
 */
package app.launcher;

/**
 * One row of a launcher list: its view type, a stable id and display flags, bound to the holder
 * that the list made for that view type; the nested types say what kind of item is behind it.
 */
public abstract class BaseBinder {
    public final int type;
    public final long id;
    public int flags;

    /** A row with no id of its own takes the next one of the shared counter. */
    public BaseBinder(int type) {
        // The counter is lowered atomically before it is read, so rows built this way on any
        // thread get distinct ids. If the counter is at 0, the first row gets -1 and the next gets
        // -2.
        this(type, Ids.counter.decrementAndGet());
    }

    public BaseBinder(int type, long id) {
        this.type = type;
        this.id = id;
    }

    /** Fills the holder's views; an entry that the list shows another way leaves them as they are. */
    public void bind(ItemHolder holder) {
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
