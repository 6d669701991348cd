/*
 * Continuation object for a suspending DialogManagerImpl.showDialog call: it keeps the resumed
 * result and a label, and when resumed it calls showDialog again, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dralalio.launcher.dialog.DialogManagerImpl;

public final class DialogManagerContinuation extends ContinuationImpl {
    public Object result;
    public final DialogManagerImpl dialogManager;
    public int label;

    public DialogManagerContinuation(DialogManagerImpl dialogManager, Continuation<? super DialogManagerContinuation> continuation) {
        super((Continuation) continuation);
        this.dialogManager = dialogManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, then re-enters showDialog with false
        // and two nulls.
        this.label |= Integer.MIN_VALUE;
        return this.dialogManager.showDialog(false, null, null, this);
    }
}
