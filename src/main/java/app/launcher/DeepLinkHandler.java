/*
 * Routes an incoming deep link by its command string, with the URI supplying query parameters for
 * some commands. Nothing is handled on the first launch. Each known command goes to one of the
 * injected collaborators, either directly, as a task launched on lifecycleScope, or as a
 * navigation. Unknown or null commands fall back to DefaultRoute.activity. The secret-command
 * branch either runs the normalized cmd parameter at once, when a numeric key matches a hash of
 * the command and a stored value, or routes it through a confirmation screen.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Lazy;
import kotlin.text.StringsKt;


import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public final class DeepLinkHandler {

    public static final Companion Companion = new Companion();

    /**
     * Resolved only in the secret-command branch, so the SessionState is not produced for any
     * other command.
     */
    public final Lazy<SessionState> valueLazy;
    /**
     * Scope on which the orders, new-year and sign-in tasks are launched.
     */
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final Context context;
    public final SharedPreferences preferences;
    public final Analytics agendaNavigator;
    public final RequestInterceptor searchNavigator;
    public final SignInNavigator signInNavigator;
    public final UserRepository userRepository;
    public final SelectionCallbacks navigator;
    public final RepositoryType purchaseHandler;
    public final RequestContext initiativeManager;
    public final AnalyticsTracker analyticsTracker;
    public final ConfigProvider configProvider;

    public DeepLinkHandler(
            Lazy<SessionState> valueLazy,
            LifecycleCoroutineScopeImpl lifecycleScope,
            Context context,
            SharedPreferences preferences,
            Analytics agendaNavigator,
            RequestInterceptor searchNavigator,
            SignInNavigator signInNavigator,
            UserRepository userRepository,
            SelectionCallbacks navigator,
            RepositoryType purchaseHandler,
            RequestContext initiativeManager,
            AnalyticsTracker analyticsTracker,
            ConfigProvider configProvider
    ) {
        this.valueLazy = valueLazy;
        this.lifecycleScope = lifecycleScope;
        this.context = context;
        this.preferences = preferences;
        this.agendaNavigator = agendaNavigator;
        this.searchNavigator = searchNavigator;
        this.signInNavigator = signInNavigator;
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.purchaseHandler = purchaseHandler;
        this.initiativeManager = initiativeManager;
        this.analyticsTracker = analyticsTracker;
        this.configProvider = configProvider;
    }

    public final void handleDeepLink(Uri uri, String command) {
        // On a first launch the link is dropped after registering ErrorReporter2, and none of the
        // routing below runs.
        if (LaunchSettings.Companion.isFirstLaunch(preferences)) {
            ErrorReporter2.register(context);
            return;
        }

        if (command != null) {
            switch (command) {
                case "agenda":
                    agendaNavigator.tryHandleDeepLink();
                    break;
                case "orders":
                    IndexGuard.launch(lifecycleScope, null, new OrdersSyncTask(this, null), 3);
                    break;
                case "search":
                    searchNavigator.tryHandleDeepLink();
                    break;
                case "external-purchase-succeeded":
                    // The same call with a null first argument and PurchaseResult.UNKNOWN is made
                    // for "pro" and both external-purchase results, so the arguments do not tell
                    // the three apart.
                    purchaseHandler.handle(null, PurchaseResult.UNKNOWN);
                    break;
                case "secret-command":
                    SessionState commandHandler = valueLazy.getValue();
                    String rawCommand = uri.getQueryParameter("cmd");
                    // With no cmd parameter the method returns without navigating anywhere, unlike
                    // the default fallback.
                    if (rawCommand == null) {
                        return;
                    }
                    String lowerCommand = rawCommand.toLowerCase(Locale.ROOT);
                    // Every run of whitespace and dashes becomes one space, e.g. "Reset - All"
                    // lowers to "reset - all", and the " - " run collapses to give "reset all".
                    String normalizedCommand = Pattern.compile("(\\s|-)+").matcher(lowerCommand).replaceAll(" ");
                    String keyParameter = uri.getQueryParameter("key");
                    Integer key;
                    if (keyParameter != null) {
                        // A non-numeric or out-of-int-range key such as "abc" or "99999999999"
                        // yields null, so confirmation is not skipped.
                        key = StringsKt.toIntOrNull(keyParameter);
                    } else {
                        key = null;
                    }
                    // A key matching the hash of the command and the stored secret skips the confirmation
                    boolean skipConfirmation = false;
                    if (key != null) {
                        Object[] hashInput = new Object[2];
                        hashInput[0] = rawCommand;
                        String secret = commandHandler.getPreferences()
                                .getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
                        // With no stored value, a random UUID is created and persisted with apply
                        // so later links are checked against the same value.
                        if (secret == null) {
                            secret = UUID.randomUUID().toString();
                            SharedPreferences.Editor editor = commandHandler.getPreferences().edit();
                            editor.putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", secret);
                            editor.apply();
                        }
                        hashInput[1] = secret;
                        // Objects.hash combines the raw command, not the normalized one, so a key
                        // computed for "Reset-All" does not match "reset all".
                        if (Objects.hash(hashInput) == key.intValue()) {
                            skipConfirmation = true;
                        }
                    }
                    if (skipConfirmation) {
                        // The command is run directly, passing true, and the confirmation route
                        // below is never reached.
                        commandHandler.handleCommand(normalizedCommand, true);
                        return;
                    }
                    // Without a matching key, navigation goes to ConfirmCommandRoute carrying the
                    // normalized command and the handler, via the navigator held in the handler's
                    // mainScope.
                    SelectionCallbacks.Companion.navigate$default((SelectionCallbacks) commandHandler.mainScope.getValue(),
                            null, new ConfirmCommandRoute(normalizedCommand, commandHandler), 3);
                    break;
                case "pro":
                    purchaseHandler.handle(null, PurchaseResult.UNKNOWN);
                    break;
                case "dw-initiative":
                    RequestContext manager = initiativeManager;
                    // The task is handed to the manager's own handler rather than the lifecycle
                    // scope.
                    manager.handler.schedule(new InitiativeTask(manager, true));
                    break;
                case "external-purchase-failed":
                    purchaseHandler.handle(null, PurchaseResult.UNKNOWN);
                    break;
                case "new-year":
                    IndexGuard.launch(lifecycleScope, null, new NewYearTask(this, null), 3);
                    break;
                case "sign-in":
                    String email = uri.getQueryParameter("email");
                    String code = uri.getQueryParameter("code");
                    // Both email and code present starts sign-in with them, and both absent opens
                    // the plain sign-in flow.
                    if (email != null && code != null) {
                        IndexGuard.launch(lifecycleScope, null, new SignInTask(this, email, code, null), 3);
                    } else if (email == null && code == null) {
                        signInNavigator.tryHandleDeepLink();
                    } else {
                        // Exactly one of email or code present is treated like an unknown command.
                        SelectionCallbacks.Companion.navigate$default(navigator, null, DefaultRoute.activity, 3);
                    }
                    break;
                default:
                    // Any unrecognized command lands on DefaultRoute.activity.
                    SelectionCallbacks.Companion.navigate$default(navigator, null, DefaultRoute.activity, 3);
            }
        } else {
            // A null command is routed the same way as an unrecognized one.
            SelectionCallbacks.Companion.navigate$default(navigator, null, DefaultRoute.activity, 3);
        }

    }

    public static final class Companion {
    }
}
