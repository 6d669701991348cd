/*
 * opened starts false, and open only ever sets it to true; nothing in this class resets it.
 */
package app.launcher;

/** Something that is opened before it is used. */
public final class Resource {
    public boolean opened;

    public void open() {
        opened = true;
    }
}
