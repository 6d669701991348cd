/*
 * Messages on the UI event bus; the first asks for the keyboard for the toolbar's text field.
 */
package app.launcher

/** What a part of the home screen asks its screen to do, through the UI event bus. */
enum class UiEvent {
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT,
    /** The settings' Move home widget entry: the screen lets the user move its widget. */
    MOVE_HOME_WIDGET
}
