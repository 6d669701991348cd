/*
 * At process start, this resets and starts the Koin container with registryModule and then
 * appModule, starts crash reporting from it, and connects the installed-apps sync to LauncherApps.
 * WorkManager receives a default configuration when it asks for one.
 */
package dralalio.launcher

import android.app.Application
import android.content.pm.LauncherApps
import androidx.work.Configuration
import app.launcher.CrashReports
import app.launcher.SearchRepositoryType
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's start: starts the Koin container with the app's modules, and the sync of the installed apps. */
class LauncherApplication : Application(), Configuration.Provider {
    // WorkManager starts from the app's configuration when the app first enqueues work.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // A test host makes a new Application for each test; the container is started anew.
        stopKoin()
        startKoin {
            androidContext(this@LauncherApplication)
            modules(registryModule, appModule)
        }
        // An uncaught exception goes to crash reporting first.
        GlobalContext.get().get<CrashReports>().start()
        // Search's App table follows the installed apps: synced now, and for each package LauncherApps reports.
        val apps = GlobalContext.get().get<SearchRepositoryType>()
        // The repository is registered as a LauncherApps callback before the first refresh, so
        // every package change reported after this point reaches it.
        getSystemService(LauncherApps::class.java).registerCallback(apps)
        apps.refresh()
    }
}
