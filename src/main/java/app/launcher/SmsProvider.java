/*
 * INSTANCE can be shared because the factory holds no state. invoke ignores both of its arguments
 * and returns a new Sms on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Sms that the container serves under its key. */
public final class SmsProvider extends FunctionBase implements Function2 {
    public static final SmsProvider INSTANCE = new SmsProvider();

    public SmsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Sms();
    }
}
