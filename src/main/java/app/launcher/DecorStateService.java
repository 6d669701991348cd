/*
 * Holds ten services that the container injects for the widget service key, all final and set
 * once. They are widget management, storage, image loading, file access, a coroutine scope, a
 * clock, a locale source, error reporting and animation. The class has no behaviour of its own.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetManager;
import kotlinx.coroutines.CoroutineScope;

/** Built by WidgetServiceFactory from the container. */
public final class DecorStateService implements WidgetService {
    public final Options.Option option;
    public final WidgetManager widgetManager;
    public final Storage storage;
    public final ImageLoader imageLoader;
    public final FileType fileType;
    public final CoroutineScope coroutineScope;
    public final ClockSource clockSource;
    public final LocaleProvider localeProvider;
    /**
     * Compressor is the error reporter that logs errors, not a data compressor.
     */
    public final Compressor compressor;
    public final AnimationDriver animationDriver;

    public DecorStateService(Options.Option option, WidgetManager widgetManager, Storage storage, ImageLoader imageLoader, FileType fileType, CoroutineScope coroutineScope, ClockSource clockSource, LocaleProvider localeProvider, Compressor compressor, AnimationDriver animationDriver) {
        this.option = option;
        this.widgetManager = widgetManager;
        this.storage = storage;
        this.imageLoader = imageLoader;
        this.fileType = fileType;
        this.coroutineScope = coroutineScope;
        this.clockSource = clockSource;
        this.localeProvider = localeProvider;
        this.compressor = compressor;
        this.animationDriver = animationDriver;
    }
}
