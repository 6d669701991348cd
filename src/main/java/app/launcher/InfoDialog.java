/*
 * Fills a message host with a fixed title, a selectable text and one OK button whenever the dialog
 * function is invoked with that host.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds a dialog that shows a title and a text the user can select, with an OK button. */
public final class InfoDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final CharSequence title;
    public final String text;

    public InfoDialog(CharSequence title, String text) {
        // Passes 1, which matches the single host parameter of invoke.
        super(1);
        this.title = title;
        this.text = text;
    }

    @Override
    public Unit invoke(MessageHost host) {
        host.setLabel(title.toString());
        host.showMessage(text, true, false);
        host.addButton(android.R.string.ok, 0, false, false, null);
        return Unit.INSTANCE;
    }
}
