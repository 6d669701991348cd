package app.launcher;

/** A type that DefaultTaskRunner and ModeSettings take on; it declares no members. */
public interface TaskRunner {
}
