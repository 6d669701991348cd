/*
 * Supplies the PrefsDataSource for AddItemActivity's prefsDataSource Lazy. It fetches the object
 * keyed by PrefsDataSource's class from the scope ColorUtils.getScope returns for the owner.
 */
package dralalio.launcher.shortcut;

import android.content.ComponentCallbacks;

import app.launcher.ColorUtils;
import kotlin.jvm.functions.Function0;
import app.launcher.FunctionBase;
import app.launcher.PrefsDataSource;
import app.launcher.TypeKeys;

public final class PrefsDataSourceLookup extends FunctionBase implements Function0 {
    public final ComponentCallbacks owner;

    public PrefsDataSourceLookup(ComponentCallbacks componentCallbacks) {
        super(0);

        owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments go unchanged to the scope's get.
        return ColorUtils.getScope(owner).get(null, TypeKeys.keyOf(PrefsDataSource.class), null);
    }
}
