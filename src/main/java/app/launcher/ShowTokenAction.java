/*
 * When invoked, it reads the DialogHost element from the calling scope's coroutine context. It
 * builds a Material alert dialog on that host's context with the stored title, text and an OK
 * button, shows it at once and returns Unit.
 */
package app.launcher;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows a dialog with a title and a text, over the context of the scope that starts it. */
public final class ShowTokenAction extends FunctionBase<Object>
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CharSequence title;
    public final String text;

    public ShowTokenAction(CharSequence title, String text) {
        super(2);
        this.title = title;
        this.text = text;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope's context must carry a DialogHost under KEY: get returns null when the element
        // is absent, and reading context from it then throws.
        Context context = scope.getCoroutineContext().get(TaskRepository.DialogHost.KEY).context;
        // A null listener on the positive button only lets the tap dismiss the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return Unit.INSTANCE;
    }
}
