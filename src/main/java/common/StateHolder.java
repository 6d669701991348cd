package common;

/** The home screen's state, made with the activity; its native members use it. */
public final class StateHolder {
}
