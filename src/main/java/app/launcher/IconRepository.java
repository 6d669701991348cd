/*
 * Clears the icon columns of every App row in one update. For the full scope it then asks the app
 * repository to sync again.
 */
package app.launcher;

import android.content.ContentValues;

import dralalio.launcher.savesystem.Database;

/**
 * The app icons kept in the App table. A refresh drops what it keeps for the scope asked, so the
 * next load builds it anew; for all properties the next sync, run at once, rewrites every entry.
 */
public final class IconRepository {
    private final Database database;
    private final SearchRepositoryType apps;

    public IconRepository(Database database, SearchRepositoryType apps) {
        this.database = database;
        this.apps = apps;
    }

    public void refresh(IconRefresh.Scope scope) {
        ContentValues values = new ContentValues();
        // The update has no where clause, so every row gets an empty icon and a colour of 0.
        values.put("icon", new byte[0]);
        values.put("icon_color", 0);
        if (scope == IconRefresh.Scope.APP_ALL_PROPERTIES) {
            // An entry older than its package is rewritten by the sync.
            values.put("last_updated_date", 0L);
        }
        database.getWritableDatabase().update("App", values, null, null);
        // The sync runs after the update, so it already sees the zeroed dates.
        if (scope == IconRefresh.Scope.APP_ALL_PROPERTIES) {
            apps.refresh();
        }
    }
}
