/*
 * Fills a MessageHost with the text at messageId and a single OK button, then returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds a dialog that shows one message, with an OK button. */
public final class MessageDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    public final int messageId;

    public MessageDialog(int messageId) {
        super(1);
        this.messageId = messageId;
    }

    @Override
    public Unit invoke(MessageHost host) {
        // getText keeps any styling in the string resource, which getString would drop.
        host.setMessage(host.getContext().getText(messageId));
        host.addButton(android.R.string.ok, 0, false, false, null);
        return Unit.INSTANCE;
    }
}
