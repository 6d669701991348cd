/*
 * Function that, when invoked with a view, launches a LaunchTask for the stored bridge and the
 * container's database within the container's scope, then returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewLaunchLambda extends FunctionBase implements Function1 {
    public final LauncherContainer container;
    public final Bridge target;

    public ViewLaunchLambda(LauncherContainer container, Bridge bridge) {
        super(1);
        this.container = container;
        this.target = bridge;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The scope and database are read from the container on each invocation, so later changes
        // to the container are seen.
        SelectionCallbacks scope = container.scope;
        CacheType cacheType = container.database;
        Bridge target = this.target;

        SelectionCallbacks.Companion.launch(scope, null, new LaunchTask(target, cacheType), 3);
        return UnitValue.INSTANCE;
    }
}
