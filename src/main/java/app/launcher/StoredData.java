package app.launcher;

/** The value that TaskAwaiter's shared task reads. */
public class StoredData {
}
