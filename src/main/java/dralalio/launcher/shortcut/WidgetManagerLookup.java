/*
 * Supplies the WidgetManager for AddItemActivity's widgetManager Lazy. It fetches the object keyed
 * by WidgetManager's class from the scope ColorUtils.getScope returns for the owning component.
 */
package dralalio.launcher.shortcut;

import android.content.ComponentCallbacks;

import app.launcher.ColorUtils;
import kotlin.jvm.functions.Function0;
import app.launcher.FunctionBase;
import app.launcher.TypeKeys;

import dralalio.launcher.widget.WidgetManager;

public final class WidgetManagerLookup extends FunctionBase implements Function0 {
    public final ComponentCallbacks owner;

    public WidgetManagerLookup(ComponentCallbacks componentCallbacks) {
        super(0);

        owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The two null arguments go unchanged to the scope's get.
        return ColorUtils.getScope(owner).get(null, TypeKeys.keyOf(WidgetManager.class), null);
    }
}
