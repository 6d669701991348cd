package app.launcher;

/** What a ConfigDecoder answers with from getPrimaryStore(); no decoder in the app has one. */
public interface PrimaryStore {
}
