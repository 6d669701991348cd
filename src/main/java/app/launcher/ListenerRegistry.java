/*
 * A Beacon that keeps the five collaborators it was built with in final public fields. It adds no
 * behavior of its own.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Built by ListenerBindingProvider from the container. */
public final class ListenerRegistry implements Beacon {
    public final CoroutineScope coroutineScope;
    public final ModuleRoot.Resource resource;
    public final Clock clock;
    public final Config config;
    public final TitleController titleController;

    /**
     * Every field is set here and never changes afterwards.
     */
    public ListenerRegistry(CoroutineScope coroutineScope, ModuleRoot.Resource resource, Clock clock, Config config, TitleController titleController) {
        this.coroutineScope = coroutineScope;
        this.resource = resource;
        this.clock = clock;
        this.config = config;
        this.titleController = titleController;
    }
}
