/*
 * Optional callbacks for changes in layout metrics. Every method does nothing by default, so an
 * implementer overrides only the ones it needs.
 */
package app.launcher;

/**
 * Hears of changes to the home screen's layout metrics (see Formatter). The container serves
 * one under this key (SyncProvider), which ignores them.
 */
public interface Listener {
    default void onMaxTopInsetChanged() {
    }

    default void onTopPaddingChanging() {
    }

    default void onTopPaddingChanged() {
    }

    default void onHeightChanged(Formatter formatter) {
    }
}
