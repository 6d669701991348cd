/*
 * Configures a message host when invoked. It sets the host's label and a loading action that hands
 * the host and the action's continuation to offerToIgnore.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/**
 * Builds the dialog that sets one purchase aside: once the store has answered, it shows the first
 * purchase still counted, and its OK sets it aside (UserRepository.offerToIgnore).
 */
public final class IgnorePurchaseDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final TaskRepository actions;

    public IgnorePurchaseDialog(TaskRepository actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Unit invoke(MessageHost host) {
        // Looked up once per invoke and captured by the action, so every later run of that action
        // uses this same repository.
        UserRepository purchases = KoinJavaComponent.get(UserRepository.class);
        host.setLabel("Ignore purchase");
        host.setLoadingAction(true, (scope, view, continuation) -> purchases.offerToIgnore(host, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
