/*
 * Immutable holder that groups a launcher scope, a crypto helper and the save-system database into
 * one value.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseBundle {
    public final LauncherScope scope;

    public final CryptoHelper crypto;

    public final Database database;

    public DatabaseBundle(LauncherScope scope, CryptoHelper crypto, Database database) {
        this.scope = scope;
        this.crypto = crypto;
        this.database = database;
    }
}
