/*
 * Holds the eight collaborators it is built with, among them the coroutine scope, the clock, the
 * weather settings and the view tracker, in final fields. The constructor only stores them and
 * starts nothing, so any work happens in code that reads these fields.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Built by TitleBindingProvider from the container. */
public final class TitleController {
    public final Config config;
    public final CoroutineScope coroutineScope;
    public final Clock clock;
    public final AuthType authType;
    public final EventBusType eventBusType;
    public final ThemeType themeType;
    public final ViewTracker viewTracker;
    public final RepositoryType repositoryType;

    public TitleController(Config config, CoroutineScope coroutineScope, Clock clock, AuthType authType, EventBusType eventBusType, ThemeType themeType, ViewTracker viewTracker, RepositoryType repositoryType) {
        this.config = config;
        this.coroutineScope = coroutineScope;
        this.clock = clock;
        this.authType = authType;
        this.eventBusType = eventBusType;
        this.themeType = themeType;
        this.viewTracker = viewTracker;
        this.repositoryType = repositoryType;
    }
}
