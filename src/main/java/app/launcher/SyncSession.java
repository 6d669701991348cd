/*
 * Bundles nineteen services in public final fields, assigned once in constructor order and never
 * changed here. It runs no code of its own: code that receives a SyncSession reaches clock,
 * billing, parsing, storage, authentication, notification and the other services through these
 * fields. Adding a dependency needs a field, a constructor parameter and an assignment, and the
 * container must pass it in the same position.
 */
package app.launcher;

/** Built by SessionProvider from the container. */
public final class SyncSession {
    public final Clock clock;
    public final ActionHandler actionHandler;
    public final AuthType authType;
    public final BillingManager billingManager;
    public final Parser parser;
    public final ListenerType listenerType;
    public final Analytics analytics;
    public final Config config;
    public final Database2 database2;
    public final Crypto crypto;
    public final Validator validator;
    public final ContextServices contextServices;
    public final Auth auth;
    public final CalendarEvents calendarEvents;
    public final ServiceHub.Registry registry;
    public final ActionInfo actionInfo;
    public final Notifier notifier;
    public final Storage storage;
    public final Locale2 locale2;

    /**
     * All nineteen parameter types differ, so passing arguments in the wrong order fails to
     * compile instead of swapping two services silently.
     */
    public SyncSession(Clock clock, ActionHandler actionHandler, AuthType authType, BillingManager billingManager, Parser parser, ListenerType listenerType, Analytics analytics, Config config, Database2 database2, Crypto crypto, Validator validator, ContextServices contextServices, Auth auth, CalendarEvents calendarEvents, ServiceHub.Registry registry, ActionInfo actionInfo, Notifier notifier, Storage storage, Locale2 locale2) {
        this.clock = clock;
        this.actionHandler = actionHandler;
        this.authType = authType;
        this.billingManager = billingManager;
        this.parser = parser;
        this.listenerType = listenerType;
        this.analytics = analytics;
        this.config = config;
        this.database2 = database2;
        this.crypto = crypto;
        this.validator = validator;
        this.contextServices = contextServices;
        this.auth = auth;
        this.calendarEvents = calendarEvents;
        this.registry = registry;
        this.actionInfo = actionInfo;
        this.notifier = notifier;
        this.storage = storage;
        this.locale2 = locale2;
    }
}
