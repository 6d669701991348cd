/*
 * Final ListAdapter for ListEntry items, adding no members of its own.
 */
package app.launcher;

public final class TypedListAdapter extends ListAdapter<ListEntry> {
}
