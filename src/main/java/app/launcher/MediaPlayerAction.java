/*
 * Callback for the media player switch. Invoke writes the checked value under the
 * show-media-player key in the settings host's preferences and returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The media player switch of the home-widget settings: stores the new state. While no media
 * session is active the switch shows off whatever is stored, so it shows the stored state.
 */
public final class MediaPlayerAction extends FunctionBase implements Function1 {
    public final boolean isActive;
    public final ServiceAssembly settingsHost;
    public final PrefBuilder.Item item;

    public MediaPlayerAction(boolean isActive, ServiceAssembly settingsHost, PrefBuilder.Item item) {
        super(1);
        this.isActive = isActive;
        this.settingsHost = settingsHost;
        this.item = item;
    }

    @Override
    public final Object invoke(Object checked) {
        // checked must be a non-null Boolean, because the cast and unboxing throw otherwise.
        // apply() updates memory at once and writes to disk in the background.
        settingsHost.preferences.edit().putBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", (Boolean) checked).apply();
        return UnitValue.INSTANCE;
    }
}
