/*
 * Base of database tasks. The scope, the CryptoHelper dispatcher, the Database and a kind are
 * fixed at construction. A subclass's execute works on them, reports through the given Emitter and
 * returns its own result.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** A task on the launcher's database: it decides on changes and emits them. */
public abstract class BaseTask {
    public final LauncherScope scope;
    public final CryptoHelper dispatcher;
    public final Database database;
    public final int kind;

    public BaseTask(LauncherScope scope, CryptoHelper dispatcher, Database database, int kind) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.database = database;
        this.kind = kind;
    }

    public abstract Object execute(CryptoHelper.Emitter emitter);
}
