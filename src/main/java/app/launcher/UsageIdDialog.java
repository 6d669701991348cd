/*
 * A one-argument function that, given a MessageHost, shows it an info dialog with the usage report
 * id.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/** Builds the dialog with the id the usage report is sent under, as crashid's dialog shows its id. */
public final class UsageIdDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public UsageIdDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        // The settings come from the global Koin container on every call; getReportId creates and
        // stores the id if none exists yet.
        UsageReportSettings settings = KoinJavaComponent.get(UsageReportSettings.class);
        return new InfoDialog("My User ID for Usage Reports", settings.getReportId()).invoke(host);
    }
}
