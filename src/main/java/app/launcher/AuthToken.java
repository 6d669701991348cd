package app.launcher;

import java.util.List;

/** The stored launcher activities (the App table). */
public interface AuthToken {
    /** The entries of one package for the user with this serial number. */
    List<CacheEntry> getCacheEntries(String packageName, long user);
}
