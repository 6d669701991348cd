/*
 * Reads shortcut icons as blobs stored in the Shortcut table, and renders activity icons to PNG
 * when asked. Both shortcut reads share one helper that runs a single-column query by id and
 * closes its cursor. loadIcon draws the activity's badged icon into a bitmap and compresses it.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.io.ByteArrayOutputStream;

/** The items' icons: the stored ones of the shortcuts, and the activities' ones drawn as PNG. */
public final class IconStore {
    private final Database database;

    public IconStore(Database database) {
        this.database = database;
    }

    /** The shortcut's own icon, or null. */
    public byte[] getIconBytes(int id) {
        return blob("SELECT icon FROM Shortcut WHERE id = ?", id);
    }

    /** The icon chosen for the shortcut in the launcher, or null. */
    public byte[] getFallbackIconBytes(int id) {
        return blob("SELECT custom_icon FROM Shortcut WHERE id = ?", id);
    }

    private byte[] blob(String sql, int id) {
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, new String[]{Integer.toString(id)})) {
            // Only the first row is read. No matching row and a NULL column both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        }
    }

    /**
     * The activity's icon as PNG bytes, badged for its user. A previous entry is returned as it
     * is, unless refresh is set.
     */
    public IconEntry loadIcon(LauncherActivityInfo info, UserHandle user, IconEntry previous, boolean refresh) {
        // Reuse skips drawing entirely, so rendering costs only on a first load or a refresh.
        if (previous != null && !refresh) {
            return previous;
        }
        // A density of 0 asks for the icon at the default density.
        Drawable drawable = info.getBadgedIcon(0);
        if (drawable == null) {
            return null;
        }
        // An icon with no intrinsic size reports -1, so the floor of 1 keeps createBitmap from
        // failing; such an icon is drawn into a 1 by 1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new IconEntry(user, out.toByteArray());
    }

    public static final class IconEntry {
        public final UserHandle user;
        public final byte[] iconBytes;

        public IconEntry(UserHandle user, byte[] iconBytes) {
            this.user = user;
            this.iconBytes = iconBytes;
        }
    }
}
