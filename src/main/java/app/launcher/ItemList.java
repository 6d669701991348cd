/*
 * Wraps one public raw ArrayList whose reference is fixed but whose contents stay mutable.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
