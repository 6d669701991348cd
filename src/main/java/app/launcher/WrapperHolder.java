package app.launcher;

/** What the container serves under this key; BackupType is its product. */
public interface WrapperHolder {
}
