/*
 * A command job that asks showFromServer to display the list under the tags key, titled App tags.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** Shows the tags that the app's server keeps for the apps the launcher holds. */
public final class ShowAppTagsJob extends CommandJob {
    public ShowAppTagsJob(SessionState state, Continuation<?> continuation) {
        super(state);
    }

    @Override
    protected void run() {
        AppServerListsKt.showFromServer(state.commandActions, "App tags", "tags", false, null);
    }
}
