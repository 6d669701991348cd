// Stand-in for the remote configuration service, which is not rebuilt here.
package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** No value is set remotely, so each setting keeps its default; a test may set one with its own call. */
public final class RemoteConfig {
    private final Map<String, Object> values = new HashMap<>();

    /** For tests: sets a remote value. */
    public void set(String key, Object value) {
        values.put(key, value);
    }

    /** The value set for the key; null when none is. */
    public Object getRemoteValue(String key) {
        return values.get(key);
    }

    public Long getRemoteLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public Boolean getBooleanOrNull(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
