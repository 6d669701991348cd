/*
 * Immutable pair of the screen location an action starts from and an animate flag, both fixed at
 * construction.
 */
package app.launcher;

/** How an item's action is carried out: from which screen, and whether it animates. */
public final class ShortcutOptions {
    public final ScreenLocation location;
    public final boolean animate;

    public ShortcutOptions(ScreenLocation location, boolean animate) {
        this.location = location;
        this.animate = animate;
    }
}
