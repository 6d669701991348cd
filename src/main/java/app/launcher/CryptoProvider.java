/*
 * A Function2 for the container that ignores its arguments and returns a new Crypto on every call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Crypto that the container serves under its key. */
public final class CryptoProvider extends FunctionBase implements Function2 {
    public static final CryptoProvider INSTANCE = new CryptoProvider();

    public CryptoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Crypto();
    }
}
