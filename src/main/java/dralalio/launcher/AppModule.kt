/*
 * Declares the Koin definitions the app resolves. registryModule applies RegistryAction's
 * registrations through a Registry wrapper. appModule adds root-scoped bindings through the
 * private bind helper, plus single and factory definitions for everything else. Most entries are
 * singletons built on first lookup, with their constructor arguments filled by get(). Two are
 * built when the container starts, and a few are factories that take a screen or a selection as a
 * parameter. SelectionCallbacks is bound to a proxy that sends each call to the dialogs of the
 * screen in front, and several definitions reach dialogs through that proxy.
 */
package dralalio.launcher

import android.content.SharedPreferences
import android.graphics.Paint
import android.preference.PreferenceManager
import android.text.TextPaint
import app.launcher.*
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.BaseAuthActivity
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.widget.WidgetManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** RegistryAction's root-scoped bindings. */
val registryModule = module { RegistryAction.INSTANCE.invoke(Registry(this)) }

/**
 * What RegistryAction leaves out: the definitions that nothing registers, each under the type it
 * builds, and the types that the factories ask for and nothing binds, in their plainest form.
 */
val appModule = module {
    // Each bind call registers a provider function that already exists under the given class in
    // the root scope, instead of a lambda written here.
    with(Registry(this)) {
        bind(AppServices::class, AppServicesDefinition.instance)
        bind(CacheManager::class, CacheManagerDefinition.instance)
        bind(ContextData::class, ContextDataFactory.INSTANCE)
        bind(LoggerService::class, LoggerServiceDefinition.instance)
        bind(PreferenceStore2::class, PreferenceStoreDefinition.instance)
        bind(PreferenceStore::class, PreferenceStoreFactory.INSTANCE)
        bind(AuthStore::class, PreferencesFactory.instance)
        bind(PrefsData::class, PrefsDataFactory.INSTANCE)
        bind(PrefsDataSource::class, PrefsDataSourceDefinition.instance)
        bind(ServiceBundle::class, RegistryFactory.instance)
        bind(SecondaryStore::class, SecondaryStoreFactory.INSTANCE)
        bind(ServiceAssembly::class, ServiceAssemblyFactory.INSTANCE)
        bind(SyncRepository::class, SyncRepositoryDefinition.instance)
        bind(TaskQueue::class, TaskQueueDefinition.instance)
        bind(TimerGroup::class, TimerGroupDefinition.instance)
        bind(DataStore::class, DataStoreFactory.INSTANCE)
    }
    // This entry and the other get<...>() as ... entries resolve whatever the first type resolves
    // to and expose it under the second type; the cast fails at lookup if that object is not of
    // that type.
    single { get<CoreService>() as ContextHolder }
    single { get<UserService>() as AccountService }
    single { AccountServer() }
    single { AccountStore() }
    single { ActionHandler() }
    single { ActionInfo() }
    single { Analytics() }
    single { AnalyticsType() }
    single { AnimationDriver(get(), get()) }
    single { ApiClient() }
    single { AtomicCancellable() }
    single { AuthProvider() }
    // The binding holds whatever Database.getAuthToken returns at first lookup and keeps it for
    // the life of the container.
    single { get<Database>().getAuthToken() }
    single { AuthType() }
    single { AuthService() }
    single { get<WrapperHolder>() as BackupType }
    single { BillingManager() }
    single { BillingPrices(get()) }
    single<BillingRepository> { StoreBilling() }
    single { Bridge.Config(get(), get()) }
    single { CacheService() }
    single { CacheStore() }
    single { CacheType() }
    single { CalendarEvents(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ClickHandler() }
    single { ClockHost() }
    single { ClockService() }
    single { ClockSource() }
    single { ClockSource2() }
    // The dialog router is set on the notification log right after construction, so it is in place
    // before any other definition receives ClockType.
    single { ClockType().apply { notificationLog.dialogRouter = get() } }
    single { Compressor() }
    single { ConfigService() }
    single<Config> { ClockTextProvider(androidContext(), get(), get()) }
    single { ConnectionManager() }
    single { ConnectivityChecker(androidContext()) }
    single { ContentMapper() }
    // One MainScope serves the whole app: it runs on the main dispatcher with a SupervisorJob, so
    // one failing child does not cancel the others.
    single<CoroutineScope> { MainScope() }
    single<Formatter> { TopPaddingManager(androidContext(), get(), get()) }
    single { CryptoHelper() }
    single { DataSource() }
    single { Database(androidContext()) }
    single { Database2() }
    single { DatabaseType() }
    single { Decoder2() }
    single { DeviceIdType() }
    single { DeviceInfo() }
    single { Dispatcher() }
    single { DispatcherProvider() }
    single { DownloadQueue() }
    single { Encoder2() }
    single { ErrorReporter() }
    single { EventBus() }
    single { EventBusType() }
    single { FileType() }
    single { FragmentArgs(get()) }
    single { get<SyncService>() as HandleAdapter }
    single { Handlers.Handler() }
    single { IconProvider(get()) }
    single { ImageLoader() }
    single { ImageLoader2() }
    single { KeyStoreType() }
    single { LauncherScope() }
    single { ListenerType() }
    single { LocationHelper(get(), get()) }
    single { MapperType(get()) }
    single { MetricsService() }
    single { MigrationType() }
    single { ModuleRoot.Resource() }
    // Morning mode follows its preference from the app's start.
    single(createdAtStart = true) { MorningModeScheduler(get(), get(), get()) }
    single { MorningSession.Recorder() }
    // NotificationHolder is wrapped in lazy, so it is built only when the notifications first need
    // it.
    single { MorningSession.Scheduler(MorningSession.Notifications(lazy { NotificationHolder(androidContext()) })) }
    single { NetworkMonitor() }
    // Lookups of NetworkType receive the private AppType declared at the end of this file.
    single<NetworkType> { AppType() }
    single { get<ProfilePair>() as Notifier }
    single { NotifierType(androidContext()) }
    single { Options.Option() }
    single { Parser() }
    single { PipelineSource() }
    single { Platform.Settings() }
    single { PrefsScope() }
    single { ProfileService() }
    single { PropertyProvider(get()) }
    single { ProductRepository(get(), get()) }
    single { PromoOffers(get(), androidContext(), get(), get(), get(), get(), get()) }
    single { PreloadedService() }
    single { Registries.Registry() }
    single { RegistryProvider.Registry() }
    single { RepositoryType() }
    single { RequestInterceptor() }
    single { Resolver() }
    single { ResultOptions.Option() }
    single { get<Timer>() as RootResolverService }
    single { Router() }
    single { SchedulerType(get()) }
    single { ScopeKey() }
    single { SearchNavigator() }
    single { SectionProvider.Section() }
    single { ServiceHub.Registry() }
    single { SettingsStore(get()) }
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { SignInClient() }
    single { SignInNavigator(get(), get(), get()) }
    single { Signer() }
    single { Sink(androidContext()) }
    single { SyncSettings() }
    single { get<QueueService>() as SourceAdapter }
    single { get<Listener>() as SyncProvider }
    single { Subscriptions(get(), get()) }
    single { ThemeProvider() }
    single<ThemeType> { WeatherSettings(get(), get(), get(), get(), get()) }
    // The weather switch asks for the location from the app's start.
    single(createdAtStart = true) { WeatherLocation(get(), get(), get(), get(), get(), get()) }
    single { TipFlags() }
    single { Token(androidContext()) }
    single { TokenStore() }
    single { TraceService() }
    single { TrackerStore() }
    single { UserRepository(get(), get()) }
    single { Transformer() }
    single { UiHelper() }
    single { UsageFormatter() }
    // The usage summary shows its cards through the screen's dialogs it is given.
    factory { (selection: SelectionCallbacks) ->
        UsageSummarizer(get(), get(), get(), selection, androidContext(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single { Validator() }
    single<ViewTracker> { ViewTrackerImpl() }
    // The dialogs of the screen in front when they are used: a BaseAuthActivity's own, else
    // dialogs over the screen.
    single<SelectionCallbacks> {
        // Only the session service is captured when the proxy is made; the screen is looked up
        // again on every call, so the one proxy reaches whichever screen is current.
        val screens = get<SessionService>()
        // This is a dynamic proxy, so every method of the interface goes through this handler.
        Proxy.newProxyInstance(SelectionCallbacks::class.java.classLoader, arrayOf(SelectionCallbacks::class.java)) { _, method, args ->
            val screen = runBlocking { screens.awaitResolution() }.get() as Owner
            // A BaseAuthActivity supplies its own selection; any other screen gets a new
            // DialogManagerImpl for this one call.
            val dialogs = (screen as? BaseAuthActivity)?.selection ?: DialogManagerImpl(screen)
            try {
                // The proxy passes null args for a method with no parameters, which is why orEmpty
                // is used.
                method.invoke(dialogs, *args.orEmpty())
            } catch (e: InvocationTargetException) {
                // Unwrapping means callers see the called method's own exception instead of the
                // reflection wrapper.
                throw e.targetException
            }
        } as SelectionCallbacks
    }
    single { WidgetManager() }
    single { WidgetScreenDelegate() }
    single { WrapperService() }
    // What AddItemActivity's lookups resolve in package core.
    single { core.ClockSource() }
    // PackageService receives the Application passed to startKoin, not the context of a screen.
    single { core.PackageService(androidContext()) }
    single { core.WidgetRegistry() }
    // The launch handler and the add-shortcut list, and what they are built from.
    single<ShortcutActionHandler> {
        // inject() passes a Lazy, so that last dependency is resolved only when the handler first
        // reads it.
        ShortcutActionHandlerImpl(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), inject())
    }
    // As a factory, this builds a new ShortcutPreviewSection on every lookup.
    factory { ShortcutPreviewSection(get(), get(), get(), get(), get(), get(), get()) }
    single { AppSearchRepository.PackageProvider(androidContext()) }
    single { BottomSheetType() }
    single { CallHelperType() }
    single { DispatcherType() }
    single { ErrorReporterType() }
    single { NavigationType(androidContext()) }
    single { NougatShortcutLauncher(androidContext()) }
    single { Options() }
    single { PermissionChecker(androidContext()) }
    single { PinnedShortcutHandler() }
    single { ScreenLocker(androidContext()) }
    // The App table's sync: an ActivityUpdateTask over the packages asked.
    single {
        // The lambda builds a new ActivityUpdateTask for each packages value it receives, and its
        // get() calls resolve at that moment, not when the repository is created.
        SearchRepositoryType(androidContext(), get(), get(), get()) { packages ->
            ActivityUpdateTask(packages, get(), get(), get(), get(), get(), get(), get(), androidContext().packageManager, get())
        }
    }
    single { SectionHost(androidContext()) }
    single { ShortcutFilter.Provider() }
    single { ShortcutId(0, 0) }
    single { ShortcutLauncher(androidContext()) }
    single { ShortcutLoader(androidContext()) }
    single { ShortcutProcessor(androidContext(), get()) }
    single { ShortcutSettings(androidContext(), get()) }
    single { ShortcutSource(get(), get()) }
    single { ShortcutStarterType(androidContext()) }
    // Wraps the user handle of the running process.
    single { UserHandleCompat(android.os.Process.myUserHandle()) }
    single { UserManager(androidContext(), get()) }
    single { UserProvider() }
    single { ViewUtil() }

    // The services of the hidden commands (SessionState), in their plainest form.
    single { CrashReporting() }
    // Crash reporting, over the crash-reporting and analytics services' stand-ins.
    single { CrashReports(CrashController(), AnalyticsClient(), lazy { get<SessionRecord>() }) }
    single { DemoMode() }
    single { FileService(get()) }
    single { IconRepository(get(), get()) }
    single { OnboardingController() }
    single { ProductCatalog(get(), get()) }
    single { RootStatus() }
    single { ScreenshotStore() }
    single { SurveyManager() }
    single { UsageReportSettings(get()) }
    single { VibrationHelper(androidContext()) }
    // The websearch command's dialog opens over the screen in front.
    single { WebSearchSetup(get()).apply { dialogHost = WebSearchSetup.DialogHost { get<SelectionCallbacks>().show(null, it) } } }
    single { WidgetSizing() }
    // The home screen's deep links, run on its CommandHandler and shown through its dialogs.
    factory { (home: HomeActivity) ->
        DeepLinkHandler(home.viewModelLazy, ObjectUtils.lifecycleScopeOf(home), home, get(), get(), get(), get(), get(), home.selection,
                get(), RequestContext(home.selection, get(), get(), ScopeProvider(), get()), get(), get())
    }

    // The search session and its provider.
    single<common.SearchSession> { common.HomeSearchSession(get()).apply { agenda = CalendarAgenda(get(), get()) } }
    single { SearchSuggestions(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ColorProvider(androidContext()) }
    single { UiThemer() }
}

/**
 * Wraps the key and the provider in a root-scoped ScopedBinding and passes it to Bindings.create
 * with this Registry. The unchecked cast changes only the static type, and the provider is later
 * called with a Scope and the parameters.
 */
private fun Registry.bind(key: KClass<*>, provider: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    Bindings.create(ScopedBinding(Scopes.ROOT, key, provider as Function2<Scope, org.koin.core.parameter.ParametersHolder, Any>, 1), this)
}

/** The app's type: plain anti-aliased text paints. */
private class AppType : NetworkType, PaintFactory {
    /**
     * The type serves as its own paint factory.
     */
    override fun paintFactory() = this

    /**
     * Both flags are ignored, and every call returns a new anti-aliased TextPaint.
     */
    override fun createPaint(reverse: Boolean, short: Boolean) = TextPaint(Paint.ANTI_ALIAS_FLAG)
}
