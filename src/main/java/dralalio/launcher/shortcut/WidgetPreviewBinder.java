package dralalio.launcher.shortcut;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.launcher.FunctionBase;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the requested widget's preview image (when it has one) and label in the pin dialog. */
public final class WidgetPreviewBinder extends FunctionBase implements Function2 {
    public final AddItemActivity activity;

    public WidgetPreviewBinder(AddItemActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object view) {
        AppWidgetProviderInfo providerInfo = activity.pinItemRequest.getAppWidgetProviderInfo(activity);
        View content = (View) view;
        Drawable preview = providerInfo.loadPreviewImage(activity, 0);
        ImageView previewView = content.findViewById(R.id.widget_preview);
        previewView.setImageDrawable(preview);
        previewView.setVisibility(preview != null ? View.VISIBLE : View.GONE);
        ((TextView) content.findViewById(R.id.widget_label)).setText(providerInfo.loadLabel(activity.getPackageManager()));
        return Unit.INSTANCE;
    }
}
