// Stand-in for the remote configuration service, which is not rebuilt here. It has no server, so a
// refresh finds nothing new and no value is set remotely: each setting keeps its default, and only
// a test's own call sets one.
package app.launcher;

import java.util.HashMap;
import java.util.Map;

public final class AuthService {
    private final Map<String, Object> values = new HashMap<>();

    /** Whether the remote configuration is used. */
    public boolean enabled;

    public void refresh(boolean force) {
    }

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
