package app.launcher;

/** The holder that SizeUnit shares with every feed item built on it. */
public final class SizeHolder {
}
