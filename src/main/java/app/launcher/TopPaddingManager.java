/*
 * Tracks the screen height, display density and window insets of a home screen, and derives its
 * paddings from them: home top padding, favorites top padding, toolbar padding, dock height and
 * offsets. updateInsets stores the insets and derives workspaceBounds and fullBounds. setHeight
 * then recomputes the top padding and rescales the favorites padding from a saved percentage, so
 * it sees Bounds.NONE until updateInsets has run. Registered listeners hear about changes to the
 * max top inset, the height and the top padding. The instance subscribes itself to
 * SharedPreferences, and widget-visibility changes re-clamp the favorites padding.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.Size;

import dralalio.launcher.R;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TopPaddingManager implements SharedPreferences.OnSharedPreferenceChangeListener, Formatter {
   public final Context context;
   public final SharedPreferences preferences;
   public final CacheType launcher;
   /**
    * Raw list cast to Listener on each iteration; copy-on-write lets a listener add or remove
    * listeners during a notification loop without a ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList listeners;

   public float density;
   public Insets insets;
   /**
    * Bottom value of inset type 8 from the latest updateInsets; getMaxTopInset returns the larger
    * of this and workspaceBounds.bottom.
    */
   public int maxTopInset;

   public Bounds workspaceBounds;
   public Bounds fullBounds;

   public int height;

   public int topPadding;
   /**
    * Persisted as a fraction of getClampedTopPadding, so setHeight can rescale it after the height
    * changes.
    */
   public int favoritesTopPadding;

   public int bottomPadding;
   public int toolbarTopPadding;
   public int toolbarMarginVertical;

   public boolean showClock;
   public boolean showCalendar;
   public boolean showBattery;
   public boolean weatherEnabled;
   public boolean swapClockWithWidget;

   /**
    * Every callback is a no-op, and onProgress returns its insets unchanged.
    */
   public final Layouts.LayoutCallbacks callbacks;

   public TopPaddingManager(Context context, SharedPreferences preferences, CacheType launcher) {
      this.context = context;
      this.preferences = preferences;
      this.launcher = launcher;

      this.listeners = new CopyOnWriteArrayList();

      final Resources resources = context.getResources();
      final DisplayMetrics metrics = resources.getDisplayMetrics();
      this.density = metrics.density;

      // Both bounds start as Bounds.NONE, so methods that read their edges before the first
      // updateInsets never dereference null.
      this.fullBounds = this.workspaceBounds = Bounds.NONE;


      // These defaults match the ones used again in onSharedPreferenceChanged, so a key that is
      // missing reads the same both times.
      showClock = preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
      showCalendar = preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
      showBattery = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
      weatherEnabled = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
      swapClockWithWidget = preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);

      this.callbacks = new Layouts.LayoutCallbacks() {
         @Override
         public void onStart() {
         }

         @Override
         public void onEnd() {
         }

         @Override
         public Insets onProgress(Insets insets) {
            return insets;
         }
      };

      preferences.registerOnSharedPreferenceChangeListener(this);
   }

   @Override
   public int computeDockHeight() {
      // Example at density 2 with height 2000, max top inset 100 and workspace top 50: 2000 - (100
      // + 50 + 128) = 1722, which IndexGuard.clamp then bounds between 160 and 1000 px.
      final int height = this.height - (this.getMaxTopInset() + this.workspaceBounds.top + (int) (64.0F * density));
      return IndexGuard.clamp(height, (int) (80.0F * density), (int) (500.0F * density));
   }

    // true when the gesture area reaches higher than the navigation bar
    @Override
    public boolean needsExtraInset() {
        if (!Platform.HAS_GESTURE_INSETS) {
            return false;
        }

        // Left and right both zero are treated as having no gesture inset data.
        if (this.fullBounds.left == 0 && this.fullBounds.right == 0) {
            return false;
        }

        Bounds navigationBounds;
        // A missing navigation inset (type 2) falls back to Bounds.NONE, so the comparison below
        // still has a bottom value to use.
        if (this.insets == null || (navigationBounds = this.insets.getInsets(2)) == null) {
            navigationBounds = Bounds.NONE;
        }

        // Example: a gesture bottom of 63 px against a navigation bottom of 48 px returns true.
        if (this.fullBounds.bottom > navigationBounds.bottom) {
            return true;
         } else {
            return false;
         }
    }


    @Override
    public void refreshDensity() {
        final float newDensity = context.getResources().getDisplayMetrics().density;
        // Only the stored density changes; paddings computed earlier keep their old pixel values
        // until setHeight or the dp-based methods run again.
        if (newDensity == density) {
            return;
        }

        DebugLog.INSTANCE.log("dp pixel size changed from " + density + " to " + newDensity);
        density = newDensity;
    }

    @Override
    public boolean updateInsets(Insets insets) {
        final Insets oldInsets = this.insets;
        this.insets = insets;
        // insets must be non-null here, since it is dereferenced before any check.
        this.workspaceBounds = insets.getInsetsIgnoringVisibility(7 | 128);

        final int tappableBottom = insets.getInsets(8).bottom;
        // Listeners are called only when the value really changes, not on every inset dispatch.
        if (this.maxTopInset != tappableBottom) {
            this.maxTopInset = tappableBottom;

            for (Listener listener: (CopyOnWriteArrayList<Listener>) listeners) {
                listener.onMaxTopInsetChanged();
            }
        }

        // Without gesture inset support, fullBounds stays NONE, which also makes needsExtraInset
        // return false.
        this.fullBounds = (Platform.HAS_GESTURE_INSETS) ? insets.getInsets(16) : Bounds.NONE;
        // The first call, with no old insets, returns true.
        return !Objects.equals(oldInsets, insets);
    }

    // top padding

    @Override
    public int clampFavoritesTopPadding(int topPaddingMin) {
        // True when at least one of calendar, battery or weather is shown.
        boolean anyWidget;
        if (showCalendar || showBattery || weatherEnabled) {
            anyWidget = true;
        } else {
            anyWidget = false;
        }

        int resId = R.dimen.favorites_top_padding_min;

        // If the clock is swapped with the widget, or nothing is shown, the base minimum stays;
        // clock plus a widget uses the default minimum; exactly one of them uses the single-row
        // minimum.
        if (!swapClockWithWidget && (showClock || anyWidget)) {
            if (showClock && anyWidget) {
                resId = R.dimen.favorites_top_padding_min_default;
            } else {
                resId = R.dimen.favorites_top_padding_min_single_row;
            }
        }

        final int topPaddingMinPreferred = DimenUtils.getDimensionPixelSize(context, resId);

        // Space between the workspace top and the largest bottom inset, e.g. 2000 - 48 - 50 =
        // 1902.
        final int paddingUnderBoundaries = height - this.getMaxBottomInset() - workspaceBounds.top;
        // The upper bound is raised to the preferred minimum when space is short, so the clamp
        // range never inverts.
        final int max = (paddingUnderBoundaries < topPaddingMinPreferred) ? topPaddingMinPreferred : paddingUnderBoundaries;
        return IndexGuard.clamp(topPaddingMin, topPaddingMinPreferred, max);
    }

    @Override
    public void setFavoritesTopPadding(int paddingTop) {
        favoritesTopPadding = paddingTop;

        // Stored as a ratio so setHeight can rebuild the padding for a new height.
        final float percentage = (float) paddingTop / getClampedTopPadding();
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", percentage);
        // The percentage key hits the default branch of onSharedPreferenceChanged, so saving it
        // does not run this method again.
        editor.apply();

        for (Listener listener: (CopyOnWriteArrayList<Listener>) listeners) {
            listener.onTopPaddingChanged();
        }
    }

    @Override
    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public int getTopPadding() {
        return topPadding;
    }

    @Override
    public int getMaxBottomInset() {
        return Math.max(workspaceBounds.bottom, fullBounds.bottom);
    }

    @Override
    public int getFavoritesTopPadding() {
        return favoritesTopPadding;
    }

    @Override
    public int getBottomPadding() {
        return bottomPadding;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public boolean isSwapClockWithWidget() {
        return swapClockWithWidget;
    }

    @Override
    public int getMaxTopInset() {
        return Math.max(workspaceBounds.bottom, maxTopInset);
    }

    @Override
    public Size getWidgetSize(AppWidgetProviderInfo appWidgetProviderInfo) {
        // Uses the provider's declared minimum size as is, with no density scaling or inset
        // adjustment.
        return new Size(appWidgetProviderInfo.minWidth,
                appWidgetProviderInfo.minHeight);
    }

    @Override
    public Bounds getWorkspaceBounds() {
        return workspaceBounds;
    }

    @Override
    public Bounds getFullBounds() {
        return fullBounds;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        DebugLog.INSTANCE.log("onHeightOrInsetsChanged");

        this.height = height;
        toolbarMarginVertical = (int) DimenUtils.getDimension(context, R.dimen.toolbar_box_margin_vertical);
        final int actionBarSizeResId = android.R.attr.actionBarSize;
        // Reads the theme's action bar size; recycle runs in finally so the TypedArray is released
        // even if reading fails.
        final TypedArray resources = context.obtainStyledAttributes(new int[]{actionBarSizeResId});
        float actionBarSize;
        try {
            // A theme without actionBarSize gives 0, leaving only the material8 dimension in
            // toolbarTopPadding.
            actionBarSize = resources.getDimension(0, 0.0f);
        } finally {
            resources.recycle();
        }

        final int toolbarHeightMin = DimenUtils.getDimensionPixelSize(context, R.dimen.material8);
        toolbarTopPadding = (int) actionBarSize + toolbarHeightMin;

        final int previousPadding = topPadding;

        final int minTopPadding = workspaceBounds.top;
        // workspaceBounds.top goes in as the second argument, so the result is never below the
        // workspace top unless the max dimension is smaller.
        topPadding = computeTopPadding(this.height, minTopPadding);

        // The default of 1.0 makes the favorites padding start equal to getClampedTopPadding.
        final float percentage = preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f);

        // Must follow the topPadding update, because getClampedTopPadding reads topPadding.
        favoritesTopPadding = clampFavoritesTopPadding(IndexGuard.round(getClampedTopPadding() *  percentage));

        // onHeightChanged fires on every call; the padding events below fire only when topPadding
        // actually moved.
        for (Listener l : (CopyOnWriteArrayList<Listener>) listeners) {
            l.onHeightChanged(this);
        }

        if (topPadding != previousPadding) {
            DebugLog.INSTANCE.log("onTopPaddingChanged");

            for (Listener listener: (CopyOnWriteArrayList<Listener>) listeners) {
                // Each listener gets onTopPaddingChanging right before its own
                // onTopPaddingChanged.
                listener.onTopPaddingChanging();
                listener.onTopPaddingChanged();
            }
        }
    }

    @Override
    public void resetLayout() {
    }

    @Override
    public int computeBottomOffset(int containerHeightIncludedInsets, int containerHeightNoInsets) {
        return containerHeightIncludedInsets - computeTopPadding(containerHeightIncludedInsets, containerHeightNoInsets) - containerHeightNoInsets;
    }

    @Override
    public Layouts.LayoutCallbacks getLayoutCallbacks() {
        return this.callbacks;
    }

    public int computeTopPadding(int containerHeightIncludedInsets, int containerHeightNoInsets) {
        // Example at density 2 with arguments 2000 and 50: -300 + 975 = 675 before the bounds are
        // applied.
        final int preferredTopPadding = IndexGuard.round(-150.0f * density + (containerHeightIncludedInsets - containerHeightNoInsets) * 0.5f);
        int preferredTopPadding2 = (preferredTopPadding < containerHeightNoInsets) ? containerHeightNoInsets : preferredTopPadding;

        final int min = DimenUtils.getDimensionPixelSize(context, R.dimen.home_screen_top_padding_min);
        if (preferredTopPadding2 < min) {
            preferredTopPadding2 = min;
        }

        // The max is checked last, so it wins if the min dimension is larger than the max.
        final int max = DimenUtils.getDimensionPixelSize(context, R.dimen.home_screen_top_padding_max);
        return (preferredTopPadding2 > max) ? max : preferredTopPadding2;
    }

    @Override
    public int getToolbarMarginVertical() {
        return toolbarMarginVertical;
    }

    @Override
    public int getToolbarTopPadding() {
        return toolbarTopPadding;
    }

    @Override
    public int getToolbarTotalPadding() {
        // Adds the toolbar padding dimension, read fresh on each call, to the value cached by
        // setHeight.
        return toolbarTopPadding + DimenUtils.getDimensionPixelSize(context, R.dimen.toolbar_padding_size);
    }

    @Override
    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getClampedTopPadding() {
        // Unlike topPadding itself, this value is kept between the favorites default minimum and
        // the home screen maximum.
        return IndexGuard.clamp(topPadding,
                DimenUtils.getDimensionPixelSize(context, R.dimen.favorites_top_padding_min_default),
                DimenUtils.getDimensionPixelSize(context, R.dimen.home_screen_top_padding_max));
    }

    // keeps a view of the given height between the top of the workspace and the dock
    @Override
    public int clampToScreen(int position, int height) {
        final int min = workspaceBounds.top;
        // Lowest usable line: the height minus the max top inset and a 64 dp band.
        final int heightWithoutPadding = this.height - (getMaxTopInset() + (int) (64.0f * density));
        // Takes the largest of the view's centred top, the workspace top, and the smaller of the
        // padded top and position.
        final int maxHeight = Math.max(
                position - (height / 2),
                Math.max(
                        min,
                        Math.min(
                            workspaceBounds.top + topPadding,
                            position
                        )
                )
        );

        final int height2 = heightWithoutPadding - height;
        final int max = (height2 < min) ? min : height2;

        // Example: height 2000, density 2, max top inset 100, view height 400, position 1500, top
        // 50, topPadding 300 gives candidate 1300 and max 1372, so 1300.
        return (maxHeight > max) ? max : maxHeight;
    }

    // shared preferences changes listener

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key names no preference to read, so nothing is updated.
        if (key == null) return;

        switch (key) {
            case "dralalio.launcher.key.SHOW_BATTERY":
                showBattery = preferences.getBoolean(key, false);
                // Re-clamps the current padding against the minimum for the new widget set, then
                // saves and notifies through setFavoritesTopPadding.
                setFavoritesTopPadding(clampFavoritesTopPadding(favoritesTopPadding));
                break;
            case "dralalio.launcher.key.SHOW_CALENDAR":
                showCalendar = preferences.getBoolean(key, true);
                setFavoritesTopPadding(clampFavoritesTopPadding(favoritesTopPadding));
                break;
            case "dralalio.launcher.key.SHOW_CLOCK":
                showClock = preferences.getBoolean(key, true);
                setFavoritesTopPadding(clampFavoritesTopPadding(favoritesTopPadding));
                break;
            case "dralalio.launcher.key.WEATHER_ENABLED":
                weatherEnabled = preferences.getBoolean(key, false);
                setFavoritesTopPadding(clampFavoritesTopPadding(favoritesTopPadding));
                break;
            case "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET": {
                swapClockWithWidget = preferences.getBoolean(key, false);
                final int padding;
                if (swapClockWithWidget) {
                    // Stays 0 when the launcher has no widget state or that state has no height,
                    // so the padding is then only re-clamped.
                    int widgetHeight = 0;
                    final WidgetState state = launcher.getWidgetState().getValue();
                    if (state != null) {
                        final Integer stateHeight = state.height;
                        if (stateHeight != null) {
                            widgetHeight = stateHeight;
                        }
                    }
                    padding = clampFavoritesTopPadding(favoritesTopPadding - widgetHeight);
                } else {
                    // Turning the swap off resets the favorites padding to the full clamped top
                    // padding instead of re-adding the widget height.
                    padding = getClampedTopPadding();
                }
                setFavoritesTopPadding(padding);
                break;
            }
            default:
                break;
        }
    }

    public static final class Defaults {};

    /**
     * Both Defaults and this Companion instance have no members.
     */
    public static final Defaults Companion = new Defaults();
}
