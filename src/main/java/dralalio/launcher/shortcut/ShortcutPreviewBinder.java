package dralalio.launcher.shortcut;

import android.content.pm.ShortcutInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.launcher.FunctionBase;
import core.PackageService;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the requested shortcut's icon and label in the pin dialog. */
public final class ShortcutPreviewBinder extends FunctionBase implements Function2 {
    public final AddItemActivity activity;

    public ShortcutPreviewBinder(AddItemActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object view) {
        ShortcutInfo shortcutInfo = activity.pinItemRequest.getShortcutInfo();
        View content = (View) view;
        ImageView icon = content.findViewById(R.id.shortcut_icon);
        icon.setImageDrawable(((PackageService) activity.packageService.getValue()).getShortcutIcon(shortcutInfo));
        // The short label is the one a launcher shows; the long one stands in when it is empty.
        CharSequence label = shortcutInfo.getShortLabel();
        if (label == null || label.length() == 0) {
            label = shortcutInfo.getLongLabel();
        }
        ((TextView) content.findViewById(R.id.shortcut_label)).setText(label);
        return Unit.INSTANCE;
    }
}
