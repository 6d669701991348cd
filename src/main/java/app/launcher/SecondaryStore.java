/*
 * Holds the coroutine scope and backup type the container passes in, as final fields fixed at
 * construction.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Built by the definition SecondaryStoreFactory from the container. */
public final class SecondaryStore {
    public final CoroutineScope coroutineScope;
    public final BackupType backupType;

    public SecondaryStore(CoroutineScope coroutineScope, BackupType backupType) {
        this.coroutineScope = coroutineScope;
        this.backupType = backupType;
    }
}
