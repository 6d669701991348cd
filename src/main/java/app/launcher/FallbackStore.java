package app.launcher;

/** What a ConfigDecoder answers with from getFallbackStore(); no decoder in the app has one. */
public interface FallbackStore {
}
