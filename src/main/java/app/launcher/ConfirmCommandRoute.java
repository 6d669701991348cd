/*
 * Fills a MessageHost with a confirmation dialog for one command string. Cancel is given no
 * action. The OK action passes the same command back to the SessionState, with its flag set to
 * true, so the command runs only after the user confirms.
 */
package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/** Builds the dialog that asks before a linked hidden command runs, and runs it on OK. */
public final class ConfirmCommandRoute extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final String command;
    public final SessionState handler;

    public ConfirmCommandRoute(String command, SessionState handler) {
        super(1);
        this.command = command;
        this.handler = handler;
    }

    @Override
    public Unit invoke(MessageHost host) {
        host.setTitle(R.string.dialog_secret_command_title);
        host.showMessage(command, true, false);
        host.addButton(android.R.string.cancel, 0, true, false, null);
        // The OK action is a suspend-style Function3 taking a scope, a view and a continuation; it
        // ignores all three and completes at once, returning Unit.
        host.addButton(android.R.string.ok, 0, false, false, new Function3<DialogScope, View, Continuation<? super UnitValue>, Object>() {
            @Override
            public Object invoke(DialogScope scope, View view, Continuation<? super UnitValue> continuation) {
                // Runs when OK is pressed, not while the dialog is being built; the command and
                // handler are the ones captured when this route was constructed.
                handler.handleCommand(command, true);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
