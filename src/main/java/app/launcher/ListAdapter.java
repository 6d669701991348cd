package app.launcher;

/** A list adapter for items of one type. */
public class ListAdapter<T> {
}
