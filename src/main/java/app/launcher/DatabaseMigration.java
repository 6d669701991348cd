/*
 * Rebuilds a launcher database in a new schema. The single-argument function gets a
 * DatabaseConnection and creates five new tables. It then copies rows from three old tables into
 * them and renumbers one feed id. Finally it drops six old tables, adds a unique index on App and
 * returns Unit. The steps must run in this order: inserts need the new tables and must read the
 * old ones before they are dropped.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class DatabaseMigration extends FunctionBase implements Function1 {

    /**
     * The class has no fields of its own, so one shared instance serves every call.
     */
    public static final DatabaseMigration instance = new DatabaseMigration();

    public DatabaseMigration() {
        super(1);
    }

    // Moves the old *Entity tables into the new schema and drops them afterwards
    @Override
    public final Object invoke(Object connection) {
        // The argument must be a DatabaseConnection; any other type throws ClassCastException
        // before any SQL runs.
        DatabaseConnection db = (DatabaseConnection) connection;
        // IF NOT EXISTS lets the CREATE steps pass when the tables already exist. The DROP TABLE
        // steps below have no IF EXISTS, so all six old tables must be present. Feed's key is (id,
        // type, item_index), so one item can sit in the same feed at several indexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
        // Columns map by position: old feed_type becomes id, old id becomes item_id, old type
        // becomes item_type and type is fixed to 0. For example, FeedEntity (id 5, type 2,
        // feed_type 24, feed_index 3) becomes Feed (24, 0, 5, 2, 3).
        db.execSQL("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
        // Renamed sources include icon_color_vibrant to icon_color, usage_rank to usage, app_type
        // to categories, modified_icon to icon and corrected_label to normalized_label; store_cat
        // is set to 0.
        db.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
        // date is Oc's primary key, so each copied launch row needs a distinct date. Each row gets
        // item_type 0 and flags 1.
        db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
        // This runs after the copy, so migrated rows with id 24 end up as id 7. It fails if that
        // clashes with an existing (7, type, item_index) key.
        db.execSQL("UPDATE Feed SET id = 7 WHERE id = 24");
        db.execSQL("DROP TABLE AppEntity");
        db.execSQL("DROP TABLE FeedEntity");
        // Widget, NSC and Shortcut rows are not copied, so the new Widget and Shortcut tables
        // start empty.
        db.execSQL("DROP TABLE WidgetEntity");
        db.execSQL("DROP TABLE NSCEntity");
        db.execSQL("DROP TABLE ShortcutEntity");
        db.execSQL("DROP TABLE ItemInfoLaunchEntity");
        // The index is built after the App rows are copied. Copied rows that share package_name,
        // class_name and user make this statement fail, and later inserts of such a repeated
        // triple are rejected.
        db.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
        return UnitValue.INSTANCE;
    }
}
