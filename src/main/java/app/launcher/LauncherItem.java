/*
 * A parcelable launcher item: it exposes its position, view, title, enabled state, id sets and
 * ranges, and a value of type S, and can be invalidated.
 */
package app.launcher;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface LauncherItem<S> extends Parcelable {
    int getPosition();

    void invalidate();

    Collection<Long> getItemIds();

    View getItemView();

    String getTitle();

    Collection<LongPair<Long, Long>> getItemRanges();

    boolean isEnabled();

    S getValue();
}
