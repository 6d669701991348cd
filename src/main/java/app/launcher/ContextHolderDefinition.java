package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

public final class ContextHolderDefinition extends FunctionBase implements Function2 {
    public static final ContextHolderDefinition instance = new ContextHolderDefinition();

    public ContextHolderDefinition() { super(2); }

    // Resolves the dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        Scope scope2 = (Scope) scope;
        ParametersHolder p1 = (ParametersHolder) _p;
        // Only a Context binding is needed. The holder receives whatever Context the scope returns
        // for that key.
        return new ContextHolder(
                (Context) scope2.get(null, TypeKeys.keyOf(Context.class), null));
    }
}
