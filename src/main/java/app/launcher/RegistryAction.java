/*
 * Registers a fixed set of dependency bindings into a Registry when run as a one-argument
 * function. invoke casts its argument and passes it to registerAll. registerAll then runs 130
 * steps in source order. Each step reads a provider object from a static field and wraps it in a
 * ScopedBinding with a root qualifier and a type key. It passes that and the registry to
 * Bindings.create, then adds the returned Binding only if isEnabled() answers true at that moment.
 * Instances hold no fields of their own, so the registry argument and the static provider fields
 * are all the steps share.
 */
package app.launcher;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function1;

/**
 * Implementing Function1 lets a caller that knows only the function type run the whole
 * registration by handing the registry to invoke. Code that already holds a Registry can call
 * registerAll directly and skip both the cast and the returned unit value.
 */
public final class RegistryAction extends FunctionBase implements Function1 {
    /**
     * Shared function object for callers that need one. The class declares no instance fields, so
     * this object behaves exactly like any other instance.
     */
    public static final RegistryAction INSTANCE = new RegistryAction();

    /**
     * Public, so more instances can be made. Each is built the same way as INSTANCE and carries no
     * state, so a fresh instance registers exactly the same bindings.
     */
    public RegistryAction() {
        super(1);
    }

    /**
     * Needs a non-null registry, because every step calls isEnabled() on it. Bindings.create is
     * called for all 130 keys whatever isEnabled() answers; only the add call is gated. An
     * exception from any create or add call ends the method at that step. Steps that already ran
     * are not undone here, and later steps never run.
     */
    public final void registerAll(Registry registry) {
        // Each definition is registered first; if the registry is enabled, the created binding is added as well.
        PrefsProvider prefsHolder = PrefsProvider.instance;
        // This one read of Scopes.ROOT serves the first 92 bindings, binding through binding91.
        // From binding92 on, the code uses rootQualifier2, which is read from the same static
        // field further down.
        Qualifier rootQualifier = Scopes.ROOT;
        // A single step, traced: the object held in PrefsProvider.instance goes in under the
        // PrefsAdapter key with rootQualifier. The Binding returned by Bindings.create is stored
        // in binding, and only the add call below uses it. Every later step repeats this shape
        // with its own bindingN variable.
        Binding binding = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(PrefsAdapter.class), prefsHolder, 1), registry);
        // isEnabled() is asked again before each add, not once up front, so each binding gets the
        // answer current at its own step. If the registry answers false throughout, all 130 create
        // calls still run and nothing is added. If it answers true throughout, the run is 130
        // create calls and 130 add calls, strictly alternating.
        if (registry.isEnabled()) {
            // Adds the exact object create returned for this step. Because every step has its own
            // check, a registry that becomes enabled between two steps adds the second binding but
            // not the first.
            registry.add(binding);
        }
        SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
        // Settings lookups get SettingsHolder.INSTANCE. The Preferences key, further down, is
        // served by a different object, SettingsFactory.instance.
        Binding binding1 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Settings.class), settingsHolder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding1);
        }
        WidgetBinder widgetBinder = WidgetBinder.INSTANCE;
        // WidgetStore lookups are answered by WidgetBinder.INSTANCE. Two steps on, the Wrapper key
        // is answered by ConfigHolder.INSTANCE, and WrapperHolder near the end by WrapperBinding.
        Binding binding2 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(WidgetStore.class), widgetBinder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding2);
        }
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        Binding binding3 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Wrapper.class), configHolder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding3);
        }
        LocaleProviderFactory localeProviderFactory = LocaleProviderFactory.INSTANCE;
        // The key decides what a binding serves, not the provider's name. Lookups for
        // LocaleProvider get localeProviderFactory. ContextServiceFactory is
        // bound further down to ContextServices, and LocaleSource to Locale2.
        Binding binding4 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(LocaleProvider.class), localeProviderFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding4);
        }
        ClockProvider clockProvider = ClockProvider.INSTANCE;
        // Clock is served by ClockProvider. ClockFactory is bound further down to Scheduler, so
        // these two objects answer different keys in this method.
        Binding binding5 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Clock.class), clockProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding5);
        }
        LoggerProvider loggerProvider = LoggerProvider.INSTANCE;
        Binding binding6 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Logger.class), loggerProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding6);
        }
        ThreadPoolProvider threadPoolProvider = ThreadPoolProvider.INSTANCE;
        // ThreadPool goes to ThreadPoolProvider. Threading, in the second group, goes to
        // ThreadProvider, so code that needs either must ask for its own key.
        Binding binding7 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ThreadPool.class), threadPoolProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding7);
        }
        ContextServiceProvider contextServiceProvider = ContextServiceProvider.INSTANCE;
        // Auth lookups get ContextServiceProvider.INSTANCE. This object is separate from
        // ContextServiceFactory, which serves ContextServices later on.
        Binding binding8 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Auth.class), contextServiceProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding8);
        }
        NetworkProvider networkProvider = NetworkProvider.INSTANCE;
        // Network is served by NetworkProvider. NetworkFactory is bound to Broadcaster a few steps
        // later, not to Network.
        Binding binding9 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Network.class), networkProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding9);
        }
        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        // Cache goes to CacheProvider. The other cache-named keys each have their own provider:
        // ImageCache goes to ImageCacheProvider and RepositoryCache to PairProvider.
        // CacheServiceFactory serves AnalyticsTracker.
        Binding binding10 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Cache.class), cacheProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding10);
        }
        RootResolverFactory rootResolverFactory = RootResolverFactory.INSTANCE;
        // Timer lookups receive RootResolverFactory.INSTANCE.
        Binding binding11 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Timer.class), rootResolverFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding11);
        }
        ContextHolderDefinition contextHolder = ContextHolderDefinition.instance;
        // CoreService is served by ContextHolderDefinition, read from its lowercase instance
        // field. Several providers in this method expose that spelling; the others use INSTANCE.
        // Either field is read at this point in the sequence.
        Binding binding12 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(CoreService.class), contextHolder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding12);
        }
        CompositeFactory compositeFactory = CompositeFactory.INSTANCE;
        // SyncStateService goes to CompositeFactory. Each sync-named key has a separate provider:
        // SyncService goes to HandleProvider, SyncSession to SessionProvider and SyncTask to
        // FeedProvider.
        Binding binding13 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(SyncStateService.class), compositeFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding13);
        }
        SessionHolder sessionHolder = SessionHolder.INSTANCE;
        // LogSink lookups get SessionHolder.INSTANCE, which is separate from LoggerProvider, bound
        // to Logger above.
        Binding binding14 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(LogSink.class), sessionHolder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding14);
        }
        ResourceProvider resourceProvider = ResourceProvider.INSTANCE;
        Binding binding15 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Resource.class), resourceProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding15);
        }
        ScopedHandlerFactory scopedHandlerFactory = ScopedHandlerFactory.INSTANCE;
        // Handler is served by ScopedHandlerFactory. HandleProvider is a different object and is
        // bound to SyncService.
        Binding binding16 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Handler.class), scopedHandlerFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding16);
        }
        TitleBindingProvider titleBindingProvider = TitleBindingProvider.INSTANCE;
        // TitleController is answered by TitleBindingProvider.INSTANCE.
        Binding binding17 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(TitleController.class), titleBindingProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding17);
        }
        ListenerBindingProvider listenerBindingProvider = ListenerBindingProvider.INSTANCE;
        // Beacon lookups receive ListenerBindingProvider.INSTANCE. The Listener key itself is
        // bound later to SessionPairBinding.
        Binding binding18 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Beacon.class), listenerBindingProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding18);
        }
        ClockFactory clockFactory = ClockFactory.INSTANCE;
        // Scheduler gets ClockFactory.INSTANCE.
        Binding binding19 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Scheduler.class), clockFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding19);
        }
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        // Broadcaster is served by NetworkFactory.
        Binding binding20 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Broadcaster.class), networkFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding20);
        }
        ViewHolder viewHolder = ViewHolder.INSTANCE;
        Binding binding21 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(View.class), viewHolder, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding21);
        }
        ImageProvider imageProvider = ImageProvider.INSTANCE;
        // Image goes to ImageProvider. ImageCache and ImageService are separate keys, served by
        // ImageCacheProvider and MapsProvider.
        Binding binding22 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Image.class), imageProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding22);
        }
        DownloadProvider downloadProvider = DownloadProvider.INSTANCE;
        Binding binding23 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Download.class), downloadProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding23);
        }
        SessionPairBinding sessionPairBinding = SessionPairBinding.INSTANCE;
        // Listener lookups get SessionPairBinding.INSTANCE. The listener-named providers serve
        // other keys: ListenerBindingProvider serves Beacon, and ListenerProvider serves
        // QueueService.
        Binding binding24 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Listener.class), sessionPairBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding24);
        }
        ConfigStoreFactory configStoreFactory = ConfigStoreFactory.instance;
        // ConfigStore is served by ConfigStoreFactory through its lowercase instance field.
        // ConfigProvider, at the very end, has its own provider, ConfigProviderFactory.
        Binding binding25 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ConfigStore.class), configStoreFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding25);
        }
        TripleFactory tripleFactory = TripleFactory.INSTANCE;
        // SessionService is answered by TripleFactory. TripleProvider is a different object and is
        // bound to ThemeAdapter.
        Binding binding26 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(SessionService.class), tripleFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding26);
        }
        BackgroundProvider backgroundProvider = BackgroundProvider.INSTANCE;
        // SourceWrapper lookups get BackgroundProvider.INSTANCE.
        Binding binding27 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(SourceWrapper.class), backgroundProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding27);
        }
        HistoryProvider historyProvider = HistoryProvider.INSTANCE;
        Binding binding28 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(History.class), historyProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding28);
        }
        AppProvider appProvider = AppProvider.INSTANCE;
        Binding binding29 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(App.class), appProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding29);
        }
        NotificationProvider notificationProvider = NotificationProvider.INSTANCE;
        Binding binding30 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Notification.class), notificationProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding30);
        }
        SettingsFactory settingsFactory = SettingsFactory.instance;
        // Preferences is served by SettingsFactory.instance. PreferencesStore and PreferencesSync
        // have their own providers, PreferencesStoreBinding and PreferencesSyncBinding.
        Binding binding31 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Preferences.class), settingsFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding31);
        }
        ThemeProvider themeProvider = ThemeProvider.INSTANCE;
        // Theme goes to ThemeProvider. ThemeAdapter, the last key under rootQualifier, is served
        // by TripleProvider.
        Binding binding32 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Theme.class), themeProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding32);
        }
        UrlProvider urlProvider = UrlProvider.INSTANCE;
        Binding binding33 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Url.class), urlProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding33);
        }
        LayoutProvider layoutProvider = LayoutProvider.INSTANCE;
        Binding binding34 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Layout.class), layoutProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding34);
        }
        StateProvider stateProvider = StateProvider.INSTANCE;
        Binding binding35 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(State.class), stateProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding35);
        }
        ListenerProvider listenerProvider = ListenerProvider.instance;
        // QueueService gets ListenerProvider, read from its lowercase instance field.
        Binding binding36 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(QueueService.class), listenerProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding36);
        }
        ResultHolderBinding resultHolderBinding = ResultHolderBinding.INSTANCE;
        Binding binding37 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ResultHolder.class), resultHolderBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding37);
        }
        SensorProvider sensorProvider = SensorProvider.INSTANCE;
        // Sensor is bound to SensorProvider. SensorManager is a separate key in the second group,
        // with SensorManagerProvider behind it.
        Binding binding38 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Sensor.class), sensorProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding38);
        }
        WidgetServiceFactory widgetServiceFactory = WidgetServiceFactory.INSTANCE;
        Binding binding39 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(WidgetService.class), widgetServiceFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding39);
        }
        PageLoaderFactory pageLoaderFactory = PageLoaderFactory.instance;
        // Page lookups receive PageLoaderFactory.instance.
        Binding binding40 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Page.class), pageLoaderFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding40);
        }
        SingleDependencyFactory singleDependencyFactory = SingleDependencyFactory.INSTANCE;
        // Dependency is served by SingleDependencyFactory. Single and SingleProvider are separate
        // keys in the second group, served by SingleBindingProvider and SingleProviderBinding.
        Binding binding41 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Dependency.class), singleDependencyFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding41);
        }
        AccountProvider accountProvider = AccountProvider.INSTANCE;
        Binding binding42 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Account.class), accountProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding42);
        }
        ProfilePairBinding profilePairBinding = ProfilePairBinding.INSTANCE;
        // ProfilePair gets ProfilePairBinding. Profile is bound separately, later, to
        // ProfileFactory.instance.
        Binding binding43 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ProfilePair.class), profilePairBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding43);
        }
        ComponentScopeFactory componentScopeFactory = ComponentScopeFactory.INSTANCE;
        // Component lookups get ComponentScopeFactory.INSTANCE.
        Binding binding44 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Component.class), componentScopeFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding44);
        }
        MediaProvider mediaProvider = MediaProvider.INSTANCE;
        Binding binding45 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Media.class), mediaProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding45);
        }
        ReaderProvider readerProvider = ReaderProvider.INSTANCE;
        Binding binding46 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Reader.class), readerProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding46);
        }
        EventProvider eventProvider = EventProvider.instance;
        Binding binding47 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Event.class), eventProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding47);
        }
        HandleProvider handleProvider = HandleProvider.instance;
        // SyncService is served by HandleProvider.instance.
        Binding binding48 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(SyncService.class), handleProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding48);
        }
        SearchProvider searchProvider = SearchProvider.INSTANCE;
        Binding binding49 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Search.class), searchProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding49);
        }
        SessionProvider sessionProvider = SessionProvider.instance;
        // SyncSession goes to SessionProvider.instance. Each session-named key has its own
        // provider: SessionService goes to TripleFactory, SessionRecord to SessionBindingProvider
        // and SessionTracker to FlashProvider.
        Binding binding50 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(SyncSession.class), sessionProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding50);
        }
        TrackerServiceProvider trackerServiceProvider = TrackerServiceProvider.INSTANCE;
        // Tracker is bound to TrackerServiceProvider. AnalyticsTracker is a separate key, served
        // by CacheServiceFactory.
        Binding binding51 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Tracker.class), trackerServiceProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding51);
        }
        ShareProvider shareProvider = ShareProvider.INSTANCE;
        Binding binding52 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Share.class), shareProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding52);
        }
        AudioProvider audioProvider = AudioProvider.INSTANCE;
        Binding binding53 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Audio.class), audioProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding53);
        }
        ShortcutProvider shortcutProvider = ShortcutProvider.INSTANCE;
        Binding binding54 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Shortcut.class), shortcutProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding54);
        }
        BatteryProvider batteryProvider = BatteryProvider.INSTANCE;
        Binding binding55 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Battery.class), batteryProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding55);
        }
        MapProvider mapProvider = MapProvider.INSTANCE;
        // Map goes to MapProvider. MapsProvider, a different object, is bound to ImageService.
        Binding binding56 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Map.class), mapProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding56);
        }
        PrintProvider printProvider = PrintProvider.INSTANCE;
        Binding binding57 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Print.class), printProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding57);
        }
        VideoProvider videoProvider = VideoProvider.INSTANCE;
        Binding binding58 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Video.class), videoProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding58);
        }
        // ContextServices resolves to ContextServiceFactory, which is a different object from
        // LocaleProviderFactory bound to LocaleProvider above.
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        Binding binding59 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ContextServices.class), contextServiceFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding59);
        }
        LocaleSource localeSource = LocaleSource.INSTANCE;
        Binding binding60 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Locale2.class), localeSource, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding60);
        }
        StorageProvider storageProvider = StorageProvider.INSTANCE;
        Binding binding61 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Storage.class), storageProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding61);
        }
        ExportProvider exportProvider = ExportProvider.INSTANCE;
        Binding binding62 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Export.class), exportProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding62);
        }
        CryptoProvider cryptoProvider = CryptoProvider.INSTANCE;
        Binding binding63 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Crypto.class), cryptoProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding63);
        }
        PreferencesStoreBinding preferencesStoreBinding = PreferencesStoreBinding.INSTANCE;
        Binding binding64 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(PreferencesStore.class), preferencesStoreBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding64);
        }
        PairProvider pairProvider = PairProvider.instance;
        // RepositoryCache is served by PairProvider.instance. The next step binds Repository
        // itself to RepositoryProvider.
        Binding binding65 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(RepositoryCache.class), pairProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding65);
        }
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        Binding binding66 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Repository.class), repositoryProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding66);
        }
        ImageCacheProvider imageCacheProvider = ImageCacheProvider.INSTANCE;
        Binding binding67 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ImageCache.class), imageCacheProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding67);
        }
        UploadProvider uploadProvider = UploadProvider.INSTANCE;
        Binding binding68 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Upload.class), uploadProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding68);
        }
        NavProvider navProvider = NavProvider.INSTANCE;
        Binding binding69 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Nav.class), navProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding69);
        }
        ProgressProvider progressProvider = ProgressProvider.INSTANCE;
        Binding binding70 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Progress.class), progressProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding70);
        }
        PairBindingFactory pairBindingFactory = PairBindingFactory.INSTANCE;
        // Pairing gets PairBindingFactory.INSTANCE. It is one of three pair-named providers here,
        // each with its own key: PairProvider serves RepositoryCache and PairFactory serves
        // NavigationService.
        Binding binding71 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Pairing.class), pairBindingFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding71);
        }
        FilterProvider filterProvider = FilterProvider.INSTANCE;
        Binding binding72 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Filter.class), filterProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding72);
        }
        SpamProvider spamProvider = SpamProvider.INSTANCE;
        Binding binding73 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Spam.class), spamProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding73);
        }
        ScreenProvider screenProvider = ScreenProvider.INSTANCE;
        Binding binding74 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Screen.class), screenProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding74);
        }
        ZoomProvider zoomProvider = ZoomProvider.INSTANCE;
        Binding binding75 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Zoom.class), zoomProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding75);
        }
        SwipeProvider swipeProvider = SwipeProvider.INSTANCE;
        Binding binding76 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Swipe.class), swipeProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding76);
        }
        TouchProvider touchProvider = TouchProvider.INSTANCE;
        Binding binding77 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Touch.class), touchProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding77);
        }
        GestureProvider gestureProvider = GestureProvider.INSTANCE;
        Binding binding78 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Gesture.class), gestureProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding78);
        }
        KeyProvider keyProvider = KeyProvider.INSTANCE;
        Binding binding79 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Key.class), keyProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding79);
        }
        MenuProvider menuProvider = MenuProvider.INSTANCE;
        Binding binding80 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Menu.class), menuProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding80);
        }
        DialogProvider dialogProvider = DialogProvider.INSTANCE;
        Binding binding81 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Dialog.class), dialogProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding81);
        }
        ToastProvider toastProvider = ToastProvider.INSTANCE;
        // DatabaseBundle lookups receive ToastProvider.INSTANCE.
        Binding binding82 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(DatabaseBundle.class), toastProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding82);
        }
        ClipboardProvider clipboardProvider = ClipboardProvider.INSTANCE;
        // Clipboard goes to ClipboardProvider. Clip, in the second group, goes to ClipProvider.
        Binding binding83 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Clipboard.class), clipboardProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding83);
        }
        ContactProvider contactProvider = ContactProvider.INSTANCE;
        Binding binding84 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Contact.class), contactProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding84);
        }
        CalendarProvider calendarProvider = CalendarProvider.INSTANCE;
        Binding binding85 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Calendar.class), calendarProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding85);
        }
        AlarmProvider alarmProvider = AlarmProvider.INSTANCE;
        Binding binding86 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Alarm.class), alarmProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding86);
        }
        MapsProvider mapsProvider = MapsProvider.INSTANCE;
        // ImageService is answered by MapsProvider.INSTANCE.
        Binding binding87 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ImageService.class), mapsProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding87);
        }
        PhoneProvider phoneProvider = PhoneProvider.INSTANCE;
        Binding binding88 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Phone.class), phoneProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding88);
        }
        SmsProvider smsProvider = SmsProvider.INSTANCE;
        Binding binding89 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Sms.class), smsProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding89);
        }
        EmailProvider emailProvider = EmailProvider.INSTANCE;
        Binding binding90 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(Email.class), emailProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding90);
        }
        TripleProvider tripleProvider = TripleProvider.instance;
        // ThemeAdapter is served by TripleProvider.instance. This is the last step, binding91,
        // that uses rootQualifier.
        Binding binding91 = Bindings.create(new ScopedBinding<>(rootQualifier,
                TypeKeys.keyOf(ThemeAdapter.class), tripleProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding91);
        }
        // The provider is read before rootQualifier2 is, which leaves the order of the static
        // reads as it is written.
        WrapperFactory wrapperFactory = WrapperFactory.INSTANCE;
        // Reads Scopes.ROOT again. Every binding from here to the end, 38 of them, uses what the
        // field holds now. That is the value used above unless the field was reassigned in
        // between.
        Qualifier rootQualifier2 = Scopes.ROOT;
        // DeviceService lookups get WrapperFactory.INSTANCE.
        Binding binding92 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(DeviceService.class), wrapperFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding92);
        }
        VolumeProvider volumeProvider = VolumeProvider.INSTANCE;
        Binding binding93 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Volume.class), volumeProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding93);
        }
        FeedProvider feedProvider = FeedProvider.instance;
        // SyncTask is served by FeedProvider through its lowercase instance field.
        Binding binding94 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(SyncTask.class), feedProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding94);
        }
        BrightnessProvider brightnessProvider = BrightnessProvider.INSTANCE;
        Binding binding95 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Brightness.class), brightnessProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding95);
        }
        WifiProvider wifiProvider = WifiProvider.INSTANCE;
        Binding binding96 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Wifi.class), wifiProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding96);
        }
        BluetoothProvider bluetoothProvider = BluetoothProvider.instance;
        // Bluetooth gets BluetoothProvider, read from its lowercase instance field.
        Binding binding97 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Bluetooth.class), bluetoothProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding97);
        }
        NfcProvider nfcProvider = NfcProvider.INSTANCE;
        Binding binding98 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Nfc.class), nfcProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding98);
        }
        SelfProvider selfProvider = SelfProvider.INSTANCE;
        // Origin lookups are answered by SelfProvider.INSTANCE.
        Binding binding99 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Origin.class), selfProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding99);
        }
        VibrationProvider vibrationProvider = VibrationProvider.INSTANCE;
        Binding binding100 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Vibration.class), vibrationProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding100);
        }
        BridgeProvider bridgeProvider = BridgeProvider.instance;
        // BridgeAdapter is served by BridgeProvider.instance.
        Binding binding101 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(BridgeAdapter.class), bridgeProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding101);
        }
        HapticProvider hapticProvider = HapticProvider.INSTANCE;
        Binding binding102 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Haptic.class), hapticProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding102);
        }
        FlashProvider flashProvider = FlashProvider.INSTANCE;
        // SessionTracker receives FlashProvider.INSTANCE.
        Binding binding103 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(SessionTracker.class), flashProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding103);
        }
        PairFactory pairFactory = PairFactory.INSTANCE;
        // NavigationService goes to PairFactory. Nav is a different key, bound earlier to
        // NavProvider.
        Binding binding104 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(NavigationService.class), pairFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding104);
        }
        PipelineBindingProvider pipelineBindingProvider = PipelineBindingProvider.INSTANCE;
        Binding binding105 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Pipeline.class), pipelineBindingProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding105);
        }
        ProfileFactory profileFactory = ProfileFactory.instance;
        // Profile is served by ProfileFactory, read from its lowercase instance field.
        Binding binding106 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Profile.class), profileFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding106);
        }
        PreferencesSyncBinding preferencesSyncBinding = PreferencesSyncBinding.INSTANCE;
        Binding binding107 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(PreferencesSync.class), preferencesSyncBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding107);
        }
        WrapperBinding wrapperBinding = WrapperBinding.INSTANCE;
        // WrapperHolder goes to WrapperBinding. Its neighbours serve other keys: WrapperFactory
        // serves DeviceService, and ConfigHolder serves Wrapper.
        Binding binding108 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(WrapperHolder.class), wrapperBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding108);
        }
        SessionBindingProvider sessionBindingProvider = SessionBindingProvider.INSTANCE;
        Binding binding109 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(SessionRecord.class), sessionBindingProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding109);
        }
        SingleBindingProvider singleBindingProvider = SingleBindingProvider.INSTANCE;
        // Single lookups get SingleBindingProvider. SingleProvider, the next key, is served by
        // SingleProviderBinding.
        Binding binding110 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Single.class), singleBindingProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding110);
        }
        SingleProviderBinding singleProviderBinding = SingleProviderBinding.INSTANCE;
        Binding binding111 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(SingleProvider.class), singleProviderBinding, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding111);
        }
        FocusProvider focusProvider = FocusProvider.INSTANCE;
        Binding binding112 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Focus.class), focusProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding112);
        }
        ProcessProvider processProvider = ProcessProvider.INSTANCE;
        // LauncherDependencies is answered by ProcessProvider.INSTANCE.
        Binding binding113 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(LauncherDependencies.class), processProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding113);
        }
        TaskProvider taskProvider = TaskProvider.INSTANCE;
        Binding binding114 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Task.class), taskProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding114);
        }
        CacheServiceFactory cacheServiceFactory = CacheServiceFactory.instance;
        // AnalyticsTracker is served by CacheServiceFactory.instance.
        Binding binding115 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(AnalyticsTracker.class), cacheServiceFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding115);
        }
        ServiceProvider serviceProvider = ServiceProvider.INSTANCE;
        Binding binding116 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Service.class), serviceProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding116);
        }
        LocationProvider locationProvider = LocationProvider.INSTANCE;
        Binding binding117 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Location.class), locationProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding117);
        }
        SensorManagerProvider sensorManagerProvider = SensorManagerProvider.INSTANCE;
        // SensorManager goes to SensorManagerProvider.
        Binding binding118 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(SensorManager.class), sensorManagerProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding118);
        }
        PowerProvider powerProvider = PowerProvider.INSTANCE;
        Binding binding119 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Power.class), powerProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding119);
        }
        DisplayProvider displayProvider = DisplayProvider.INSTANCE;
        Binding binding120 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Display.class), displayProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding120);
        }
        KeyboardProvider keyboardProvider = KeyboardProvider.INSTANCE;
        Binding binding121 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Keyboard.class), keyboardProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding121);
        }
        ClipProvider clipProvider = ClipProvider.INSTANCE;
        Binding binding122 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Clip.class), clipProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding122);
        }
        SocketProvider socketProvider = SocketProvider.INSTANCE;
        // LazyValueHolder lookups receive SocketProvider.INSTANCE.
        Binding binding123 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(LazyValueHolder.class), socketProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding123);
        }
        ThreadProvider threadProvider = ThreadProvider.INSTANCE;
        // Threading is served by ThreadProvider.
        Binding binding124 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Threading.class), threadProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding124);
        }
        CountdownProvider countdownProvider = CountdownProvider.INSTANCE;
        Binding binding125 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Countdown.class), countdownProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding125);
        }
        StreamProvider streamProvider = StreamProvider.INSTANCE;
        Binding binding126 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(Stream.class), streamProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding126);
        }
        HolderFactory holderFactory = HolderFactory.INSTANCE;
        // UserService gets HolderFactory.INSTANCE.
        Binding binding127 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(UserService.class), holderFactory, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding127);
        }
        WidgetScreenProvider widgetScreenProvider = WidgetScreenProvider.INSTANCE;
        Binding binding128 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(WidgetScreen.class), widgetScreenProvider, 1), registry);
        if (registry.isEnabled()) {
            registry.add(binding128);
        }
        // The local named activityProvider holds ConfigProviderFactory.INSTANCE, and the
        // ConfigProvider key receives it.
        ConfigProviderFactory activityProvider = ConfigProviderFactory.INSTANCE;
        // No key class appears twice in this method, so each of the 130 keys gets exactly one
        // create call. A new step for a key already listed would hand that key a second binding.
        Binding binding129 = Bindings.create(new ScopedBinding<>(rootQualifier2,
                TypeKeys.keyOf(ConfigProvider.class), activityProvider, 1), registry);
        if (registry.isEnabled()) {
            // This is the last add. After it the method returns normally, and nothing else in this
            // class touches the registry.
            registry.add(binding129);
        }
    }

    /**
     * This is the entry point through Function1, and its argument must be a Registry. Any
     * other type fails the cast with ClassCastException before anything is registered. A null
     * passes the cast, then fails with NullPointerException no later than the first isEnabled()
     * call, or sooner if Bindings.create rejects it.
     */
    @Override
    public final Object invoke(Object o) {
        // registerAll finishes every step before control comes back here. A returned value
        // therefore means all 130 create calls ran, although isEnabled() may have kept some
        // bindings out.
        registerAll((Registry) o);
        // Every normal return gives the same shared object, so the result signals completion and
        // carries no data.
        return UnitValue.INSTANCE;
    }
}
