package app.launcher;

/** A writable session of the launcher's database; a task's changes are emitted to it. */
public interface DatabaseSession extends CryptoHelper.Emitter {
    /** The stored shortcut with this id, or null. */
    ShortcutRecord findByPackage(int id);
}
