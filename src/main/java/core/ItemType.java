package core;

/** What a dialog shown through SelectionCallbacks is for. */
public enum ItemType {
    ADD_ITEM
}
