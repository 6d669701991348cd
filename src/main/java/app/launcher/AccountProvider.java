/*
 * Factory function for the container. invoke ignores both its scope and parameter arguments and
 * returns a new Account on every call, and INSTANCE is the one shared function object.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Account that the container serves under its key. */
public final class AccountProvider extends FunctionBase implements Function2 {
    public static final AccountProvider INSTANCE = new AccountProvider();

    public AccountProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Account();
    }
}
