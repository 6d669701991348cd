/*
 * A Function2 for the container that ignores its scope and parameters and returns a new Contact
 * each time.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Contact that the container serves under its key. */
public final class ContactProvider extends FunctionBase implements Function2 {
    public static final ContactProvider INSTANCE = new ContactProvider();

    public ContactProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Contact();
    }
}
