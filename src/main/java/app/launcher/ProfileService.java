/*
 * Owns the home screen's profile state: one PopupState and two HomeButtons, all created with the
 * service and never replaced because the fields are final.
 */
package app.launcher;

/** The home screen's profile: its popup, its two buttons and its popup widgets. */
public final class ProfileService {
    public final PopupState popupState = new PopupState();
    public final HomeButton primaryButton = new HomeButton();
    public final HomeButton secondaryButton = new HomeButton();

    public PopupState getPopupState() {
        return popupState;
    }

    public HomeButton getPrimaryButton() {
        return primaryButton;
    }

    public HomeButton getSecondaryButton() {
        return secondaryButton;
    }

    /** Closes the popup when it shows a widget. */
    public void removePopupWidgets() {
        // Only a popup showing a WidgetPopupItem is cleared; any other item, and a null item, are
        // left as they are.
        if (popupState.currentItem instanceof WidgetPopupItem) {
            popupState.currentItem = null;
        }
    }
}
