/*
 * Lazy suppliers for SessionState, each a no-argument function that produces its value only when
 * invoked. Most resolve a service by type key from the container scope of state.homeActivity
 * through the shared lookup helper. The main-scope supplier reads the activity's selection
 * instead, and the toolbar-icon supplier builds a new drawable. InvalidCommandDialog is a
 * one-argument builder that fills a MessageHost with a title, the rejected command and an OK
 * button.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/** The lazy services of SessionState: the activity's dialogs, and the rest from the container. */
abstract class SessionStateProvider extends FunctionBase<Object> implements Function0<Object> {
    /**
     * Shared by every subclass; each invoke reads homeActivity from it at call time, not at
     * construction.
     */
    final SessionState state;

    SessionStateProvider(SessionState state) {
        // The 0 matches invoke, which takes no arguments.
        super(0);
        this.state = state;
    }

    final Object lookup(Class<?> type) {
        // Builds the key with TypeKeys.keyOf and asks the activity's scope for it, passing null
        // for the other two arguments. The result comes back as an untyped Object, so callers cast
        // it.
        return ColorUtils.getScope(state.homeActivity).get(null, TypeKeys.keyOf(type), null);
    }
}

final class SessionState$MainScopeProvider extends SessionStateProvider {
    SessionState$MainScopeProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        // Unlike its siblings it skips the container and returns whatever the activity's
        // getSelection gives on each call.
        return state.homeActivity.getSelection();
    }
}

final class SessionState$OnboardingStateProvider extends SessionStateProvider {
    SessionState$OnboardingStateProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(OnboardingController.class);
    }
}

final class SessionState$IconManagerProvider extends SessionStateProvider {
    SessionState$IconManagerProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(IconRepository.class);
    }
}

/** The search icon the toolbar shows. */
final class SessionState$ToolbarIconProvider extends SessionStateProvider {
    SessionState$ToolbarIconProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        // A new DrawableIcon is built on every invoke; nothing is cached here.
        return new DrawableIcon(state.homeActivity, R.drawable.ic_search_24dp);
    }
}

final class SessionState$SearchPreferencesProvider extends SessionStateProvider {
    SessionState$SearchPreferencesProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        // Uses the same SharedPreferences key as PreferencesProvider, so both receive whatever the
        // scope serves for that type.
        return lookup(SharedPreferences.class);
    }
}

final class SessionState$ProfileProvider extends SessionStateProvider {
    SessionState$ProfileProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(ProfileService.class);
    }
}

final class SessionState$SettingsProvider extends SessionStateProvider {
    SessionState$SettingsProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(SearchNavigator.class);
    }
}

final class SessionState$PreferencesProvider extends SessionStateProvider {
    SessionState$PreferencesProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(SharedPreferences.class);
    }
}

final class SessionState$UsageReportStateProvider extends SessionStateProvider {
    SessionState$UsageReportStateProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(UsageReportSettings.class);
    }
}

final class SessionState$SurveyProvider extends SessionStateProvider {
    SessionState$SurveyProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(SurveyManager.class);
    }
}

final class SessionState$PurchaseProvider extends SessionStateProvider {
    SessionState$PurchaseProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(ProductCatalog.class);
    }
}

final class SessionState$DemoProvider extends SessionStateProvider {
    SessionState$DemoProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(DemoMode.class);
    }
}

final class SessionState$ProSettingsProvider extends SessionStateProvider {
    SessionState$ProSettingsProvider(SessionState state) {
        super(state);
    }

    @Override
    public Object invoke() {
        return lookup(FileService.class);
    }
}

/** Builds the dialog that tells the typed text is no command. */
final class SessionState$InvalidCommandDialog extends FunctionBase<Unit> implements Function1<MessageHost, Unit> {
    /**
     * The text the user typed, shown as the dialog's message.
     */
    final String command;

    SessionState$InvalidCommandDialog(String command) {
        // The 1 matches invoke's single MessageHost parameter.
        super(1);
        this.command = command;
    }

    @Override
    public Unit invoke(MessageHost host) {
        // Only configures the host, in order: the title, then the rejected command as the message,
        // then one button labelled with the platform's OK string.
        host.setTitle(R.string.dialog_invalid_command_title);
        host.showMessage(command, true, false);
        host.addButton(android.R.string.ok, 0, false, false, null);
        return Unit.INSTANCE;
    }
}
