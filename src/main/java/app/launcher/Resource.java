package app.launcher;

/** Something that is opened before it is used. */
public interface Resource {
    void open();
}
