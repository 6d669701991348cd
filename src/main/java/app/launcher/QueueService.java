package app.launcher;

/** What the container serves under this key; SourceAdapter is its product. */
public interface QueueService {
}
