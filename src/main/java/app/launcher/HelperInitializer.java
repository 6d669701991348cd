/*
 * Defers building the factory. Each invoke reads the task's userManager at that moment and returns
 * a new CacheEntryFactory, so repeated calls do not share one instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

/** Builds the entry factory of an activity sync when it is first needed. */
public final class HelperInitializer extends FunctionBase<CacheEntryFactory> implements Function0<CacheEntryFactory> {
    public final ActivityUpdateTask task;

    public HelperInitializer(ActivityUpdateTask task) {
        super(0);
        this.task = task;
    }

    @Override
    public CacheEntryFactory invoke() {
        return new CacheEntryFactory(task.userManager);
    }
}
