/*
 * A one-method view of an open database: execSQL runs a statement and returns nothing.
 */
package app.launcher;

/** The open database that DatabaseMigration runs its statements on. */
public interface DatabaseConnection {
    void execSQL(String sql);
}
