package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.savesystem.Database
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * The [LaunchMigration] is responsible for performing the migration between the different app versions.
 *
 * @param prefs The [SharedPreferences] that the migration reads, cleans up and stamps with the new version.
 */
internal class LaunchMigration(private val version: Int, private val owner: Owner, private val context: Context, private val prefs: SharedPreferences) {

    // Resolved on every use: the owner's own scope if it has one, the global root scope otherwise.
    @OptIn(KoinInternalApi::class)
    private val scope
        get() = (owner as? ScopeOwner)?.scope ?: GlobalContext.get().scopeRegistry.rootScope

    /**
     * Runs the corresponding migration related code blocks depending of the currently saved [version].
     */
    suspend fun run() {
        val all = PropertyRequest.PropertyType.APP_ALL_PROPERTIES
        if (version < 390 && BuildVersion.isSupported) {
            // The DAO read runs on the io dispatcher, and this call suspends until the entries are
            // collected.
            val entries = CoroutineLauncher.runOn(CoroutineDispatchers.io) {
                ListUtils.toResult(scope.get<Database>().dao().getAllEntries().map { entry ->
                    EntryPair(entry.key, entry.value)
                })
            }
            val settings = scope.get<SyncSettings>()
            SyncJob(executeSavedState = false,
                    invalidateLatestState = true,
                    files = entries,
                    primary = settings.primary,
                    secondary = settings.secondary,
                    tertiary = settings.tertiary,
                    fourth = settings.quaternary,
                    fifth = settings.quinary,
                    maximum = settings.senary).execute()
        }
        if (version < 450) {
            val file = File(context.cacheDir, "weather")
            // Only a SecurityException is caught, and the result of delete() is ignored, so a
            // failed delete does not stop the migration.
            try {
                if (file.exists()) file.delete()
            } catch (e: SecurityException) {
                ErrorLog.report(e)
            }
        }
        if (version < 460) scope.get<PropertyProvider>().open(all).fetch()
        if (version < 500) {
            if (prefs.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
                try {
                    val file = File(context.filesDir, "launcher_font.ttf")
                    if (file.exists()) file.delete()
                } catch (e: Exception) {
                    ErrorLog.log(e)
                }
                // Removed even when the font file could not be deleted, because the catch above
                // swallows any exception.
                prefs.edit().remove("dralalio.launcher.key.CUSTOM_FONT_NAME").apply()
            }
            scope.get<CacheService>().invalidate()
        }
        if (version < 700) {
            scope.get<AnalyticsTracker>().also { tracker ->
                tracker.track(showWelcome = true, updated = false, null)
                scope.get<TipFlags>().also { tipFlags ->
                    if (!tipFlags.bits.isZero) {
                        // Sets each single bit of the 0xa401 mask, lowest first.
                        for (i in 0 until 64) {
                            // Breaks once the single bit exceeds the mask, as no higher bit can be
                            // in it: 0xa401 sets 1, 1024, 8192 and 32768, then stops at i = 16.
                            val bits = 1L shl i
                            if (bits > 0xa401L) break
                            if ((bits and 0xa401L) == bits) {
                                tipFlags.set(status = true, bits = bits)
                            }
                        }
                    } else {
                        tipFlags.set(true, 16384L)
                    }
                }
            }
        }
        if (version < 702) scope.get<PropertyProvider>().open(PropertyRequest.PropertyType.ALL_ICONS).fetch()
        if (version < 800) scope.get<Sink>().flush()
        if (version < 807) {
            scope.get<PropertyProvider>().open(all).fetch()
            prefs.edit().remove("dralalio.launcher.key.FORCED_LOCALE").apply()
            scope.get<MapperType>().also { mapper ->
                if (!mapper.hasPendingMappings()) scope.get<TipFlags>().set(status = false, bits = 2048L)
            }
        }
        // Uses <= unlike the other gates, so a saved version of exactly 807 also runs this step.
        if (version <= 807) {
            if (scope.get<Router>().currentTarget() != null) RestoreHelper.restore(scope.get<Context>(), scope.get<AuthService>())
            prefs.edit().remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION").apply()
        }
        // Stamped only after every step returns, so if any step throws, the next launch repeats
        // all steps still gated below the saved version.
        prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809).apply()
        // Checked on every run, whatever the saved version.
        if (!LaunchSettings.isMigrated(prefs)) {
            scope.get<AuthService>().enabled = true
        }
    }

    companion object {
        /**
         * Runs the migration on the owner's lifecycle when the saved version is older than 809. A
         * fresh install has nothing to migrate: it stamps 809 and the time of its first start.
         */
        @JvmStatic
        fun start(owner: Owner) {
            val prefs = owner.get<SharedPreferences>()
            if (LaunchSettings.isFirstLaunch(prefs)) prefs.edit().putInt("dralalio.launcher.key.VERSION_NAME", 809)
                .putLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis()).apply()
            val version = prefs.getInt("dralalio.launcher.key.VERSION_NAME", 809)
            if (version < 809) owner.lifecycleScope.launch { LaunchMigration(version, owner, owner, prefs).run() }
        }
    }
}
