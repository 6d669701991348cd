/*
 * A plain holder of the six collaborators it is built with; it does no work itself, and its fields
 * are fixed at construction.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetManager;

/** Built by WidgetScreenProvider from the container. */
public final class WidgetScreenController implements WidgetScreen {
    public final WidgetScreenDelegate widgetScreenDelegate;
    public final UserService userService;
    public final ServiceHub.Registry registry;
    public final ClockSource clockSource;
    public final WidgetManager widgetManager;
    public final Compressor compressor;

    /**
     * Stores each argument as given; nothing is checked or copied.
     */
    public WidgetScreenController(WidgetScreenDelegate widgetScreenDelegate, UserService userService, ServiceHub.Registry registry, ClockSource clockSource, WidgetManager widgetManager, Compressor compressor) {
        this.widgetScreenDelegate = widgetScreenDelegate;
        this.userService = userService;
        this.registry = registry;
        this.clockSource = clockSource;
        this.widgetManager = widgetManager;
        this.compressor = compressor;
    }
}
