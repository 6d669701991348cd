package app.launcher;

/** An entry of a typed list. */
public interface ListEntry {
}
