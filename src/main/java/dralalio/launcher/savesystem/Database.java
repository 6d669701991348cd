/*
 * Opens launcher.db through SQLiteOpenHelper: a new file gets its tables from onCreate, a file at
 * an older version goes through onUpgrade, and both paths end by making sure the Entry table
 * exists. The inner classes are thin views that run their SQL through the enclosing helper's
 * getReadableDatabase and getWritableDatabase, so they share its connection and hold no state;
 * each accessor returns a new one. Session writes what the app's tasks produce and uses the stored
 * context to turn user serial numbers into UserHandles.
 */
package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.content.ContentValues;
import android.os.UserHandle;

import app.launcher.AuthToken;
import app.launcher.CacheEntry;
import app.launcher.DatabaseConnection;
import app.launcher.DatabaseMigration;
import app.launcher.DatabaseSession;
import app.launcher.ShortcutId;
import app.launcher.ShortcutRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's database, on the platform's SQLite. Version 1 held the old *Entity tables;
 * opening such a file runs DatabaseMigration, which moves them into the current tables.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";
    /**
     * Opening a file stored with a lower version calls onUpgrade, which ignores both version
     * numbers and always runs the whole migration.
     */
    public static final int VERSION = 2;

    private final Context context;

    public Database(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One Feed row per id, type and item_index together.
        db.execSQL("CREATE TABLE Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
        db.execSQL("CREATE TABLE App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // custom_icon may be null; CustomIconUploadWorker sends only the rows where it is set.
        db.execSQL("CREATE TABLE Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // date is the key, so there is one launch per distinct timestamp: a second row with an
        // equal date is rejected.
        db.execSQL("CREATE TABLE Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
        // With PRIMARY KEY(id), this index lets at most one App row hold each package, class and
        // user. A second insert of the same triple makes insertOrThrow in onUpdate throw
        // SQLiteConstraintException.
        db.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
        // Shared with onUpgrade; IF NOT EXISTS keeps a second creation from failing.
        createEntries(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper runs this inside a transaction, so a failing migration statement rolls
        // back and the file keeps its old version for the next open.
        DatabaseMigration.instance.invoke((DatabaseConnection) db::execSQL);
        createEntries(db);
    }

    /** The saved entries, by key. */
    private static void createEntries(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Entry ( 'key' TEXT NOT NULL, 'value' TEXT, PRIMARY KEY('key'))");
    }

    public Dao dao() {
        return new Dao();
    }

    public UsageDao usageDao() {
        return new UsageDao();
    }

    public AppDao appDao() {
        return new AppDao();
    }

    public AuthToken getAuthToken() {
        return new AppEntries();
    }

    public DatabaseSession getWritableSession() {
        return new Session();
    }

    /** The saved entries. */
    public final class Dao {
        public List<Entry> getAllEntries() {
            List<Entry> entries = new ArrayList<>();
            // value can be null; an empty table gives an empty list.
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT key, value FROM Entry", null)) {
                while (cursor.moveToNext()) {
                    entries.add(new Entry(cursor.getString(0), cursor.getString(1)));
                }
            }
            return entries;
        }
    }

    /** The launches, one row in Oc per launch date. */
    public final class UsageDao {
        public Launch firstEventBetween(long start, long end) {
            // BETWEEN includes both ends. Example: with dates 90, 150 and 200, start 100 and end
            // 200 give 150 here and 200 from lastEventBetween; with none in range the result is
            // null.
            return eventBetween(start, end, "ASC");
        }

        public Launch lastEventBetween(long start, long end) {
            return eventBetween(start, end, "DESC");
        }

        private Launch eventBetween(long start, long end, String order) {
            // The bounds go in as bound arguments; only the ordering word is pasted into the SQL,
            // and the two callers pass only ASC or DESC.
            String[] args = {Long.toString(start), Long.toString(end)};
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT date FROM Oc WHERE date BETWEEN ? AND ? ORDER BY date " + order + " LIMIT 1", args)) {
                return cursor.moveToFirst() ? new Launch(cursor.getLong(0)) : null;
            }
        }
    }

    /** The apps; the tree calls none of its members yet. */
    public final class AppDao {
    }

    /** The stored launcher activities. */
    public final class AppEntries implements AuthToken {
        @Override
        public List<CacheEntry> getCacheEntries(String packageName, long user) {
            List<CacheEntry> entries = new ArrayList<>();
            String[] args = {packageName, Long.toString(user)};
            // Rows come in id order, and the positional getters below follow the SELECT's column
            // order; no match gives an empty list.
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, package_name, class_name, user, flags,"
                    + " version_code, install_date, added_to_db_date, last_updated_date, label FROM App"
                    + " WHERE package_name = ? AND user = ? ORDER BY id", args)) {
                while (cursor.moveToNext()) {
                    entries.add(new CacheEntry(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                            cursor.getLong(3), cursor.getInt(4), cursor.getLong(5), cursor.getLong(6),
                            cursor.getLong(7), cursor.getLong(8), cursor.getString(9)));
                }
            }
            return entries;
        }
    }

    /** Writes what a task emits: activities stored, rewritten or deleted, shortcuts removed. */
    public final class Session implements DatabaseSession {
        @Override
        public ShortcutRecord findByPackage(int id) {
            // Looks the row up by its id column; null when none matches.
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, package_name, user, shortcut_id,"
                    + " launch_intents, label, flags, time_stamp, type, rank, disabled_reason FROM Shortcut"
                    + " WHERE id = ?", new String[]{Integer.toString(id)})) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                long serial = cursor.getLong(2);
                // UserManager maps the stored serial to a UserHandle, which is null when no user
                // has that serial.
                UserHandle user = context.getSystemService(android.os.UserManager.class).getUserForSerialNumber(serial);
                // The last argument is true exactly when disabled_reason is 0.
                return new ShortcutRecord(cursor.getInt(0), cursor.getString(1), serial, user, cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getLong(7),
                        cursor.getInt(8), cursor.getInt(9), cursor.getInt(10) == 0);
            }
        }

        @Override
        public void onRemoveRecord(ShortcutRecord record) {
            // An id with no row deletes nothing.
            getWritableDatabase().delete("Shortcut", "id = ?", new String[]{Integer.toString(record.getId())});
        }

        /** An entry with id 0 is stored under a new id; any other is rewritten in place. */
        @Override
        public void onUpdate(CacheEntry entry) {
            ContentValues values = new ContentValues();
            values.put("package_name", entry.packageName);
            values.put("class_name", entry.className);
            values.put("user", entry.user);
            values.put("flags", entry.flags);
            values.put("version_code", entry.versionCode);
            values.put("install_date", entry.installDate);
            values.put("added_to_db_date", entry.addedToDbDate);
            values.put("last_updated_date", entry.lastUpdatedDate);
            values.put("label", entry.label);
            // Locale.ROOT makes the lowercase form independent of the device language.
            values.put("normalized_label", entry.label.toLowerCase(java.util.Locale.ROOT));
            // An update touches only the columns set above, so the icon, categories, usage and
            // rank stay as stored; an id with no row changes nothing.
            if (entry.id != 0) {
                getWritableDatabase().update("App", values, "id = ?", new String[]{Integer.toString(entry.id)});
                return;
            }
            // App declares these columns NOT NULL, so a new row gets an empty icon and zeros. id
            // is left out so SQLite assigns the next rowid.
            values.put("icon", new byte[0]);
            values.put("icon_color", 0);
            values.put("categories", 0);
            values.put("store_cat", 0);
            values.put("usage", 0);
            values.put("rank", 0);
            getWritableDatabase().insertOrThrow("App", null, values);
        }

        /** Deletes the stored activity (type 0) or shortcut (type 2) with the id. */
        @Override
        public void onDelete(ShortcutId id) {
            // Any type other than 2, not only 0, deletes from App. Example: type 2 with id 7
            // deletes Shortcut row 7.
            String table = id.type == 2 ? "Shortcut" : "App";
            getWritableDatabase().delete(table, "id = ?", new String[]{Integer.toString(id.id)});
        }
    }

    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Launch {
        /**
         * The Oc date the row was found under.
         */
        public final long timestamp;

        public Launch(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
