/*
 * Handles an incoming platform pin request for a shortcut or app widget. onCreate reads the
 * request from the intent, rejects any other type, and shows a confirmation dialog through
 * getSelection(). The dialog's setup picks a preview layout and binder for the request type, runs
 * PinConfirmCoroutine on OK and PinDismissListener on cancel. launchPinDialog starts the matching
 * add coroutine on launchScope. Services come from Lazy fields backed by the lookup classes in
 * this package.
 */
package dralalio.launcher.shortcut;

import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import core.AddShortcutCoroutine;
import app.launcher.AddWidgetCoroutine;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.FunctionBase;
import app.launcher.IndexGuard;
import core.ItemType;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.launcher.LazyFactory;
import app.launcher.Compressor;
import app.launcher.MessageHost;
import app.launcher.SelectionCallbacks;
import app.launcher.UnitValue;

import dralalio.launcher.R;
import dralalio.launcher.ui.BaseAuthActivity;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.widget.WidgetManager;

public final class AddItemActivity extends BaseAuthActivity implements WidgetManager.WidgetHost {
    public static final int NO_FLAGS;

    /**
     * Stored by onCreate only after the extra passes the type check, so it stays null if onCreate
     * finished early; launchPinDialog and isPinRequestValid depend on it being set.
     */
    public LauncherApps.PinItemRequest pinItemRequest;
    /**
     * Holds root_view from empty_activity and is handed to WidgetManager.WidgetHost callers
     * through rootViewGroup.
     */
    public ViewGroup rootView;
    /**
     * Replaced with a fresh, empty Bundle each time launchPinDialog starts a widget request.
     */
    public Bundle pendingExtras;
    /**
     * Starts false; when true, onPause finishes the activity.
     */
    public boolean finishOnPause;

    /**
     * Each service field wraps a lookup object holding this activity, and the lookup fetches the
     * service from the activity's scope when the Lazy asks for it.
     */
    public final Lazy lazyValueHolder = LazyFactory.create(
            1,
            new LazyValueHolderLookup(this)
    );
    public final Lazy clockSource = LazyFactory.create(
            1,
            new ClockSourceLookup(this)
    );
    public final Lazy widgetRegistry = LazyFactory.create(
            1,
            new WidgetRegistryLookup(this)
    );
    public final Lazy packageService = LazyFactory.create(
            1,
            new PackageServiceLookup(this)
    );
    public final Lazy widgetManager = LazyFactory.create(
            1,
            new WidgetManagerLookup(this)
    );
    public final Lazy launchScope = LazyFactory.create(
            1,
            new CoroutineScopeLookup(this)
    );
    public final Lazy connectivityChecker = LazyFactory.create(
            1,
            new ConnectivityCheckerLookup(this)
    );
    public final Lazy formatter = LazyFactory.create(
            1,
            new FormatterLookup(this)
    );
    public final Lazy cacheType = LazyFactory.create(
            1,
            new CacheTypeLookup(this)
    );
    public final Lazy prefsDataSource = LazyFactory.create(
            1,
            new PrefsDataSourceLookup(this)
    );
    /**
     * Backed by CompressorLookup and used as a Compressor to report a missing or invalid pin
     * request.
     */
    public final Lazy errorReporter = LazyFactory.create(
            1,
            new CompressorLookup(this)
    );

    /**
     * Starts true and is cleared only when launchPinDialog starts a widget request.
     */
    public boolean confirmRequired = true;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final ViewGroup rootViewGroup() {
        // Both branches yield rootView, so this is null until onCreate finds root_view, and stays
        // null if onCreate returned early.
        return rootView != null ? rootView : null;
    }

    /**
     * Shortcuts go to AddShortcutCoroutine, and widgets to AddWidgetCoroutine.addWidget with this
     * activity. The default branch only throws for types other than these two, which onCreate
     * already filters out.
     */
    public static final void launchPinDialog(AddItemActivity addItemActivity) {
        switch (addItemActivity.pinItemRequest.getRequestType()) {
            case LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT:
                IndexGuard.launch((CoroutineScope) addItemActivity.launchScope.getValue(), null, new AddShortcutCoroutine(addItemActivity, null), 3);
                return;
            case LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET:
                // Both fields are set before the launch, so they are already in place when
                // addWidget runs.
                addItemActivity.confirmRequired = false;
                addItemActivity.pendingExtras = new Bundle();
                IndexGuard.launch((CoroutineScope) addItemActivity.launchScope.getValue(), null, (scope, continuation) -> AddWidgetCoroutine.INSTANCE.addWidget(addItemActivity, continuation), 3);
                return;
            default:
                throw new SwitchCaseException(addItemActivity.pinItemRequest.getRequestType());
        }
    }

    @Override
    public final int getWindowFlags() {
        return 512;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the platform pin-request extra; an extra of any other class is then treated the
        // same as a missing one.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST");
        if (!(parcelableExtra instanceof LauncherApps.PinItemRequest)) {
            parcelableExtra = null;
        }
        // Only shortcut and widget pin requests are handled
        if (parcelableExtra == null || !IndexGuard.listOf(new Integer[]{1, 2}).contains(Integer.valueOf(((LauncherApps.PinItemRequest) parcelableExtra).getRequestType()))) {
            parcelableExtra = null;
        }
        // Reports and finishes before the theme and layout are applied, leaving pinItemRequest and
        // rootView null.
        if (parcelableExtra == null) {
            ((Compressor) this.errorReporter.getValue()).report(new IllegalStateException("Pin item request null"), null);
            finish();
            return;
        }
        // The request is stored before the dialog is built, because the setup function reads its
        // type.
        this.pinItemRequest = (LauncherApps.PinItemRequest) parcelableExtra;
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(getThemeProvider().getThemeResId());
        setContentView(R.layout.empty_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);

        // Runs with the dialog's MessageHost to set the title, the OK button, the cancel listener
        // and the preview content, and returns Unit.
        final class PinDialogSetup extends FunctionBase implements Function1 {
            public PinDialogSetup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                MessageHost messageHost = (MessageHost) obj;
                messageHost.setTitle(R.string.app_options_add_to_home_screen);
                MessageHost.MessageHostDefaults.addButtonDefault(messageHost, R.string.button_okay, false, false, new PinConfirmCoroutine(AddItemActivity.this, null), 14);
                messageHost.setMessage(null);
                messageHost.setOnCancel(new PinDismissListener(AddItemActivity.this));
                // Chooses the preview by the same request type that launchPinDialog switches on.
                switch (AddItemActivity.this.pinItemRequest.getRequestType()) {
                    case LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT:
                        messageHost.setContent(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewBinder(AddItemActivity.this));
                        break;
                    case LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET:
                        messageHost.setContent(R.layout.dialog_content_widget_preview, new WidgetPreviewBinder(AddItemActivity.this));
                        break;
                    default:
                        throw new SwitchCaseException(AddItemActivity.this.pinItemRequest.getRequestType());
                }
                return UnitValue.INSTANCE;
            }
        }

        // Shows the dialog under ItemType.ADD_ITEM, the same value getItemType returns.
        SelectionCallbacks.Companion.show(getSelection(), ItemType.ADD_ITEM, new PinDialogSetup(), 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Toggles the selection off, even when onCreate finished before showing the dialog.
        getSelection().onToggle(false);
    }

    /**
     * Throws NullPointerException if called before onCreate stored a request. If the platform
     * reports the request is no longer valid, this reports it, finishes the activity and returns
     * false.
     */
    @Override
    public final boolean isPinRequestValid() {
        Object request = pinItemRequest != null ? pinItemRequest : null;

        if (request == null) {
            throw new NullPointerException();
        }
        if (((LauncherApps.PinItemRequest) request).isValid()) {
            return true;
        }
        ((Compressor) this.errorReporter.getValue()).report(new IllegalStateException("Pin request invalid"), null);
        finish();
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.finishOnPause) {
            finish();
        }
    }

    @Override
    public final ItemType getItemType() {
        return ItemType.ADD_ITEM;
    }
}
