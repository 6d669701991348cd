/*
 * Two constants, ADD_ITEM and ACCESS_DENIED, that tag the screen a dialog belongs to.
 */
package core;

/**
 * The kind of one of the app's screens (BaseAuthActivity.getItemType); the dialogs a screen shows
 * through SelectionCallbacks are shown under it.
 */
public enum ItemType {
    ADD_ITEM,
    ACCESS_DENIED
}
