package app.launcher;

/** A service that the container hands to the parts that ask for it; it dispatches database tasks. */
public final class CryptoHelper {
    /** Where a database task sends the changes it decides on. */
    public interface Emitter {
        void onRemoveRecord(ShortcutRecord record);

        void onUpdate(CacheEntry entry);

        void onDelete(ShortcutId id);
    }
}
