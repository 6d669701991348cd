package dralalio.launcher.savesystem;

/** The launcher's database. */
public final class Database {
}
