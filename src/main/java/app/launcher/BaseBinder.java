package app.launcher;

/**
 * One row of a launcher list: its view type, a stable id and display flags, bound to the holder
 * that the list made for that view type.
 */
public abstract class BaseBinder {
    public final int type;
    public final long id;
    public int flags;

    /** A row with no id of its own takes the next one of the shared counter. */
    public BaseBinder(int type) {
        this(type, Ids.counter.decrementAndGet());
    }

    public BaseBinder(int type, long id) {
        this.type = type;
        this.id = id;
    }

    public abstract void bind(ItemHolder holder);
}
