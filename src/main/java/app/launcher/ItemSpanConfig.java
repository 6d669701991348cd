package app.launcher;

/** How many grid columns a list row takes. */
public interface ItemSpanConfig {
}
