/*
 * One-argument function that returns true for any Boolean; the argument is still cast and unboxed,
 * so null or a non-Boolean input throws.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class ConstantTrueLambda extends FunctionBase implements Function1 {
    public static final ConstantTrueLambda instance = new ConstantTrueLambda();

    public ConstantTrueLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Boolean.TRUE;
    }
}
