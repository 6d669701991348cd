package app.launcher;

/** An item shown in the home screen's popup. */
public class PopupItem {
}
