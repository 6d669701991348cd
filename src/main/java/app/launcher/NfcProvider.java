/*
 * Koin definition that ignores its scope and parameters and returns a new Nfc on every call;
 * INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Nfc that the container serves under its key. */
public final class NfcProvider extends FunctionBase implements Function2 {
    public static final NfcProvider INSTANCE = new NfcProvider();

    public NfcProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Nfc();
    }
}
