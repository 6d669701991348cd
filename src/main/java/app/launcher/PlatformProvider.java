/*
 * Immutable holder of the platform settings and icon provider it is built with, served as the
 * NavigationService.
 */
package app.launcher;

/** Built by PairFactory from the container. */
public final class PlatformProvider implements NavigationService {
    public final Platform.Settings settings;
    public final IconProvider iconProvider;

    public PlatformProvider(Platform.Settings settings, IconProvider iconProvider) {
        this.settings = settings;
        this.iconProvider = iconProvider;
    }
}
