/*
 * Declares the home screen's layout metrics as one interface with no default methods, so an
 * implementation must supply every call. Setters and updateInsets take new values. Getters and the
 * compute and clamp calls read values back. The listener pair registers and drops parties that are
 * told of changes. Bounds and widget sizes are handed out as Bounds and Size objects.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.util.Size;

/**
 * The home screen's layout metrics: insets, paddings and widget-row sizes, with listeners told
 * of their changes. TopPaddingManager is the implementation.
 */
public interface Formatter {
    int computeDockHeight();

    boolean needsExtraInset();

    void refreshDensity();

    boolean updateInsets(Insets insets);

    int clampFavoritesTopPadding(int topPaddingMin);

    void setFavoritesTopPadding(int paddingTop);

    void setBottomPadding(int bottomPadding);

    int getTopPadding();

    int getMaxBottomInset();

    int getFavoritesTopPadding();

    int getBottomPadding();

    float getDensity();

    boolean isSwapClockWithWidget();

    int getMaxTopInset();

    Size getWidgetSize(AppWidgetProviderInfo appWidgetProviderInfo);

    Bounds getWorkspaceBounds();

    Bounds getFullBounds();

    int getHeight();

    void setHeight(int height);

    void resetLayout();

    int computeBottomOffset(int containerHeightIncludedInsets, int containerHeightNoInsets);

    Layouts.LayoutCallbacks getLayoutCallbacks();

    int getToolbarMarginVertical();

    int getToolbarTopPadding();

    int getToolbarTotalPadding();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    int getClampedTopPadding();

    int clampToScreen(int position, int height);
}
