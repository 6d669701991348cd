package app.launcher;

/** Hears of changes to the home screen's layout metrics (see Formatter). */
public interface Listener {
    void onMaxTopInsetChanged();

    void onTopPaddingChanging();

    void onTopPaddingChanged();

    void onHeightChanged(Formatter formatter);
}
