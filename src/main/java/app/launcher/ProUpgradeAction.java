package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The upgrade entry. The purchase screen it opens is the purchase issue's and is not in the tree
 * yet: until it is, a click does nothing.
 */
public final class ProUpgradeAction extends FunctionBase implements Function1 {
    public final ProductCatalog.Entry entry;

    public ProUpgradeAction(ProductCatalog.Entry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
