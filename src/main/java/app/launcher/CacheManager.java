/*
 * Holds the seven services it is built with: shared preferences, config, the second database,
 * session, download queue, theme and account services. Each is fixed at construction and read by
 * the code that takes a CacheManager from the container.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by the definition CacheManagerDefinition from the container. */
public final class CacheManager {
    public final SharedPreferences sharedPreferences;
    public final ConfigService configService;
    public final Database2 database2;
    public final SessionService sessionService;
    public final DownloadQueue downloadQueue;
    public final ThemeProvider themeProvider;
    public final AccountService accountService;

    public CacheManager(SharedPreferences sharedPreferences, ConfigService configService, Database2 database2, SessionService sessionService, DownloadQueue downloadQueue, ThemeProvider themeProvider, AccountService accountService) {
        this.sharedPreferences = sharedPreferences;
        this.configService = configService;
        this.database2 = database2;
        this.sessionService = sessionService;
        this.downloadQueue = downloadQueue;
        this.themeProvider = themeProvider;
        this.accountService = accountService;
    }
}
