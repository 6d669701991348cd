package app.launcher;

import android.content.Context;

public final class ContextHolderDefinition extends BaseFactory implements FactoryFunction {
    public static final ContextHolderDefinition instance = new ContextHolderDefinition();

    public ContextHolderDefinition() { super(2); }

    // Resolves the dependency from the scope by its class key and builds the instance.
    @Override
    public final Object invoke(Object scope, Object _p) {
        ComponentScope scope2 = (ComponentScope) scope;
        ComponentContext p1 = (ComponentContext) _p;
        // Only a Context binding is needed. The holder receives whatever Context the scope returns
        // for that key.
        return new ContextHolder(
                (Context) scope2.get(null, ClassKeys.of(Context.class), null));
    }
}
