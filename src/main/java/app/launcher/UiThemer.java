package app.launcher;

/** A service that the container hands to the parts that ask for it: the theming of the home screen's lists. */
public final class UiThemer {
}
