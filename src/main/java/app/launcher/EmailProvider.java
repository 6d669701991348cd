/*
 * A two-argument factory the container calls with its scope and parameters, both ignored; each
 * call returns a new Email.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Email that the container serves under its key. */
public final class EmailProvider extends FunctionBase implements Function2 {
    public static final EmailProvider INSTANCE = new EmailProvider();

    public EmailProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Email();
    }
}
