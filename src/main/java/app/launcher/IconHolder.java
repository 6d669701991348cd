package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A row of an icon and its title (the framework's title and icon ids in the row's view). */
public class IconHolder extends ItemHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public IconHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(android.R.id.title);
        this.iconView = itemView.findViewById(android.R.id.icon);
    }
}
