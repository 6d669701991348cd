/*
 * A holder for five injected collaborators: the Context, Formatter, Config, Analytics and
 * EventBus. Each is stored once in a public final field, and the class has no behaviour of its
 * own.
 */
package app.launcher;

import android.content.Context;

/** Built by ContextServiceProvider from the container. */
public final class Auth {
    public final Context context;
    public final Formatter formatter;
    public final Config config;
    public final Analytics analytics;
    public final EventBus eventBus;

    public Auth(Context context, Formatter formatter, Config config, Analytics analytics, EventBus eventBus) {
        this.context = context;
        this.formatter = formatter;
        this.config = config;
        this.analytics = analytics;
        this.eventBus = eventBus;
    }
}
