/*
 * Works as a one-argument callback that configures the given message host. It sets the pro-feature
 * title, applies the settings' feature flag with false and clears the cancel handler.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import dralalio.launcher.R;

public final class ProFeatureDiscoveredAction extends FunctionBase implements Function1 {
    public final ProFeatureSettings settings;

    public ProFeatureDiscoveredAction(ProFeatureSettings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-MessageHost argument throws ClassCastException here.
        MessageHost messageHostDsl = (MessageHost) obj;
        
        messageHostDsl.setTitle(R.string.pro_feature_discovered);
        messageHostDsl.setRepositoryType(this.settings.featureFlag, false);
        messageHostDsl.setOnCancel(null);
        return UnitValue.INSTANCE;
    }
}
