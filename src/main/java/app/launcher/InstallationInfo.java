/*
 * Holds the UUID that identifies one installation; it is set once, at construction.
 */
package app.launcher;

import java.util.UUID;

/** This installation as the account server knows it. */
public final class InstallationInfo {
    public final UUID uuid;

    public InstallationInfo(UUID uuid) {
        this.uuid = uuid;
    }
}
