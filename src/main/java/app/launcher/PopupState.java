/*
 * Mutable holder of the popup's current item; the getter returns the field as it stands.
 */
package app.launcher;

/** What the home screen's popup shows. */
public final class PopupState {
    /** The item shown; null while the popup is closed. */
    public PopupItem currentItem;

    public PopupItem getCurrentItem() {
        return currentItem;
    }
}
