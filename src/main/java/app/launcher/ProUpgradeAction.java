/*
 * Acts as a one-argument Kotlin function: each call hands the clicked view and the entry's
 * placement to RepositoryType.handle, then returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/** The upgrade entry: a click opens the purchase screen for the entry's placement. */
public final class ProUpgradeAction extends FunctionBase implements Function1 {
    public final ProductCatalog.Entry entry;

    public ProUpgradeAction(ProductCatalog.Entry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object view) {
        // RepositoryType is looked up from Koin at click time rather than kept from construction,
        // so each click uses the instance Koin holds at that moment.
        KoinJavaComponent.<RepositoryType>get(RepositoryType.class).handle(view, entry.placement);
        return UnitValue.INSTANCE;
    }
}
