/*
 * Reads app lists straight from the launcher database with raw SQL. Both public queries go through
 * apps, which turns each row into a ComponentKey and drops rows whose user serial UserManager
 * cannot resolve. searchableItems then appends plain Bridge items built from the search bridge's
 * results.
 */
package app.launcher;

import android.database.Cursor;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.savesystem.Database;
import ninja.sesame.lib.bridge.v1.SearchResults;

/**
 * A service that the container hands to the parts that ask for it: the apps that search finds,
 * from the launcher's database (App), and the record of what was opened (Oc, where item type 0 is
 * an app by its id).
 */
public final class AnimationDriver {
    private final Database database;
    private final UserManager users;

    public AnimationDriver(Database database, UserManager users) {
        this.database = database;
        this.users = users;
    }

    /** The apps opened, the one opened last first, each once. */
    public List<Bridge> recentItems() {
        // Grouping by App.id with MAX(date) folds repeated opens into one row per app, sorted by
        // the latest open. The selected columns must stay in the order that apps reads by index.
        return apps("SELECT App.package_name, App.class_name, App.user, App.label, App.id FROM Oc"
                + " JOIN App ON App.id = Oc.item_id WHERE Oc.item_type = 0"
                + " GROUP BY App.id ORDER BY MAX(Oc.date) DESC");
    }

    /**
     * The items that search looks through: the launcher's apps, then the search bridge's latest
     * results (each opens what it gives).
     */
    public List<Bridge> searchableItems(SearchResults results) {
        List<Bridge> items = apps("SELECT package_name, class_name, user, label, id FROM App ORDER BY id");
        // With null results, only the apps are returned.
        if (results != null) {
            for (SearchResults.Result result : results.results) {
                // A plain Bridge made as an anonymous subclass. Only its title and target are set
                // from the result afterwards.
                Bridge item = new Bridge(null, null, true, null, 0, null, 0, null) {
                };
                item.title = result.label;
                item.target = result.intent;
                items.add(item);
            }
        }
        return items;
    }

    /** The rows (package_name, class_name, user serial, label, id) as app items of users that exist. */
    private List<Bridge> apps(String sql) {
        List<Bridge> items = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // Column 2 holds the user serial. A serial that UserManager cannot resolve gives
                // null, and that row is skipped.
                UserHandle user = users.getUserHandle(cursor.getLong(2));
                if (user != null) {
                    // Column 4, the App id, becomes the ShortcutId, and column 3, the label,
                    // becomes the title.
                    ComponentKey app = new ComponentKey(cursor.getString(0), cursor.getString(1), user,
                            new ShortcutId(cursor.getInt(4), 0));
                    app.title = cursor.getString(3);
                    items.add(app);
                }
            }
        }
        return items;
    }
}
