/*
 * Answers whether saved mappings are pending by counting the rows of the Entry table through the
 * database's readable handle.
 */
package app.launcher;

import android.database.DatabaseUtils;

import dralalio.launcher.savesystem.Database;

/** The saved entries' mappings: what the saved-entries sync leaves in the database to be applied. */
public final class MapperType {
    private final Database database;

    public MapperType(Database database) {
        this.database = database;
    }

    /** Whether mappings wait to be applied: the database holds saved entries. */
    public boolean hasPendingMappings() {
        // Any row at all counts: one row gives true, and an empty table gives false.
        return DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "Entry") > 0;
    }
}
