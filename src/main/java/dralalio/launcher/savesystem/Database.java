package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.DatabaseConnection;
import app.launcher.DatabaseMigration;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's database, on the platform's SQLite. Version 1 held the old *Entity tables;
 * opening such a file runs DatabaseMigration, which moves them into the current tables.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";
    public static final int VERSION = 2;

    public Database(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
        db.execSQL("CREATE TABLE App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
        db.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
        createEntries(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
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

    /** The saved entries. */
    public final class Dao {
        public List<Entry> getAllEntries() {
            List<Entry> entries = new ArrayList<>();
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
            return eventBetween(start, end, "ASC");
        }

        public Launch lastEventBetween(long start, long end) {
            return eventBetween(start, end, "DESC");
        }

        private Launch eventBetween(long start, long end, String order) {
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

    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Launch {
        public final long timestamp;

        public Launch(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
