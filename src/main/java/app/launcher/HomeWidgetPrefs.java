/*
 * Builds the home-widget preference section when invoked with a PrefBuilder.Item. It disables the
 * item, sets its title and adds rows for weather, calendar, the custom widget, moving the widget,
 * the clock, the media player and the battery, each bound to an action object. When isEditable is
 * false it also collapses the item and adds favorites and settings rows, plus an upgrade row taken
 * from the product catalog on an unsupported device. Switch states are read from shared
 * preferences during invoke, so the rows reflect the values current at build time.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import dralalio.launcher.R;

public final class HomeWidgetPrefs extends FunctionBase implements Function1 {

    /**
     * When true a hint is shown; when false the item is collapsed and extra rows follow. The
     * widget-edit and move actions also receive it.
     */
    public final boolean isEditable;

    public final ServiceAssembly settingsHost;

    public HomeWidgetPrefs(ServiceAssembly settingsHost, boolean isEditable) {
        super(1);
        this.isEditable = isEditable;
        this.settingsHost = settingsHost;}

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PrefBuilder.Item; anything else throws ClassCastException.
        PrefBuilder.Item item = (PrefBuilder.Item) obj;

        item.enabled = false;
        item.setTitle(R.string.pref_category_home_widget);
        if (this.isEditable) {
            PrefBuilder.Item.setHint(item, R.string.pref_category_home_widget_hint);
        }
        // Weather shows as on only when its preference is set and the device reports supported.
        // Its summary combines the location and units strings through concatenation_comma.
        PrefBuilder.Item.onClickAction(item, "KEY_WEATHER", R.string.pref_weather, 0, StringFormatter.format(item.context, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24), PrefBuilder.Item.icon(R.drawable.ic_sun_24dp), new WeatherToggleAction(settingsHost), settingsHost.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && settingsHost.device.isSupported(), 12);
        Context context = item.context;
        String title = context.getString(R.string.concatenation_comma, context.getString(R.string.pref_calendar_home_events), item.context.getString(R.string.pref_show_date));
        PrefBuilder.Item.addActionItem(item, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", R.string.pref_home_widget_calendar, null, 0, title, PrefBuilder.Item.icon(R.drawable.ic_calendar_24dp), new ClickActionHandler(settingsHost), 140);
        // With a first widget, the row offers editing and shows that widget's title; with none, it
        // offers adding, has no summary, and its action gets null.
        CustomWidget firstWidget = settingsHost.widgetStore.widgets().firstWidget();
        PrefBuilder.Item.addActionItem(item, "KEY_WIDGETS", firstWidget != null ? R.string.pref_custom_widget_edit : R.string.pref_custom_widget_add, null, 0, firstWidget != null ? firstWidget.title : null, PrefBuilder.Item.icon(R.drawable.ic_widget_24dp), new WidgetEditAction(firstWidget, settingsHost, this.isEditable), 140);
        PrefBuilder.Item.addActionItem(item, "KEY_MOVE_HOME_WIDGET", R.string.pref_move_home_widget, null, 0, null, PrefBuilder.Item.icon(R.drawable.ic_unfold_more_24dp), new MoveWidgetAction(settingsHost, this.isEditable), 156);
        // When a clock widget is present, the clock switch gives way to a row whose summary says
        // the widget disables it.
        if (!settingsHost.homeWidgets.hasClockWidget()) {
            boolean showClock = settingsHost.preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
            PrefBuilder.Item.onClickAction(item, "dralalio.launcher.key.SHOW_CLOCK", R.string.pref_show_clock, 0, null, null, new ClockToggleAction(settingsHost), showClock, 60);
        } else {
            PrefBuilder.Item.addActionItem(item, "dralalio.launcher.key.SHOW_CLOCK", R.string.pref_show_clock, null, R.string.pref_show_clock_summary_disabled_by_widget, null, null, new ClockDisabledAction(item), 180);
        }
        boolean isActive = settingsHost.mediaSession.isActive();
        // The media player switch is on only when the preference is set and a media session is
        // active; isActive is also passed to its action.
        boolean showMediaPlayer = settingsHost.preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && isActive;
        PrefBuilder.Item.onClickAction(item, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", R.string.pref_media_player, R.string.pref_media_player_summary, null, null, new MediaPlayerAction(isActive, settingsHost, item), showMediaPlayer, 52);
        PrefBuilder.Item.onClickAction(item, "dralalio.launcher.key.SHOW_BATTERY", R.string.pref_show_battery, 0, null, null, new BatteryToggleAction(settingsHost), settingsHost.preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && settingsHost.device.isSupported(), 60);
        if (!this.isEditable) {
            item.collapse();
            PrefBuilder.Item.addActionItem(item, "KEY_EDIT_FAVORITES", R.string.app_options_edit_favorites, null, 0, null, PrefBuilder.Item.icon(R.drawable.ic_star), new EditFavoritesAction(settingsHost), 156);
            PrefBuilder.Item.addActionItem(item, "KEY_SETTINGS_BUTTON", R.string.pref_title, null, 0, null, PrefBuilder.Item.icon(R.drawable.settings_gear), new SettingsAction(settingsHost, item), 156);
            // Unlike the other rows, this one passes 0 as its title resource and supplies the
            // catalog entry's title and summary text directly.
            if (!settingsHost.device.isSupported()) {
                ProductCatalog.Entry lookup = settingsHost.productCatalog.lookup(true, PurchaseResult.BOTTOM_HSI);
                PrefBuilder.Item.addActionItem(item, "KEY_NIAGARA_PRO", 0, lookup.title, 0, lookup.summary, PrefBuilder.Item.icon(R.drawable.ic_niagara_outlined_with_spark), new ProUpgradeAction(lookup), 138);
            }
        }
        return UnitValue.INSTANCE;
    }
}
