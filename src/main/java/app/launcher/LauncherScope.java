/*
 * Keeps one shared list of shortcut items.
 */
package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A service that the container hands to the parts that ask for it: the launcher's shortcut items. */
public final class LauncherScope {
    /**
     * Copy-on-write: iteration works on a snapshot and never throws on a concurrent change, but
     * every write copies the whole list.
     */
    private final List<AppShortcutItem> shortcuts = new CopyOnWriteArrayList<>();

    public List<AppShortcutItem> getShortcuts() {
        return shortcuts;
    }
}
