/*
 * Supplies the icon for web-search rows through AppCompatResources, which also resolves vector
 * drawables on older platforms. It also declares Emitter, the three callbacks through which a
 * database task reports removals, updates and deletions.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import dralalio.launcher.R;

/** A service that the container hands to the parts that ask for it; it dispatches database tasks. */
public final class CryptoHelper {
    /** The icon of search's rows that search the web. */
    public Drawable searchIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_search_24dp);
    }

    /** Where a database task sends the changes it decides on. */
    public interface Emitter {
        void onRemoveRecord(ShortcutRecord record);

        void onUpdate(CacheEntry entry);

        void onDelete(ShortcutId id);
    }
}
