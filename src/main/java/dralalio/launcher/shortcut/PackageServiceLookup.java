/*
 * Supplies the PackageService for AddItemActivity's packageService Lazy. It fetches the object
 * keyed by PackageService's class from the scope ColorUtils.getScope returns for the owner.
 */
package dralalio.launcher.shortcut;

import android.content.ComponentCallbacks;

import app.launcher.ColorUtils;
import kotlin.jvm.functions.Function0;
import app.launcher.FunctionBase;
import core.PackageService;
import app.launcher.TypeKeys;

public final class PackageServiceLookup extends FunctionBase implements Function0 {
    public final ComponentCallbacks owner;

    public PackageServiceLookup(ComponentCallbacks componentCallbacks) {
        super(0);

        owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments go unchanged to the scope's get.
        return ColorUtils.getScope(owner).get(null, TypeKeys.keyOf(PackageService.class), null);
    }
}
