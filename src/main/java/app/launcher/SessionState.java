/*
 * Holds the session-wide dependencies of the home activity and runs hidden commands typed into
 * search. Most dependencies sit behind Lazy fields whose providers receive this session; others
 * are looked up from the DI container each time a command needs them. handleCommand lowercases the
 * input, strips whitespace and hyphens, and routes it in order: a "shortcut" prefix, a "link"
 * prefix, a dot-separated form with arguments, then an exact command name. A command may edit
 * preferences, show a dialog, launch a coroutine job on the activity's lifecycle scope, or enqueue
 * one-time background work. Each recognised command then shares one ending: clear the search if
 * needed, and show a toast.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.UsageReportUploadWorker;
import dralalio.launcher.widget.WidgetManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Implements DiComponent, so getKoin supplies the container. Every lookup below first checks
 * whether the object is a DiScopeComponent with its own scope, and otherwise falls back to the
 * root scope of the default container.
 */
public final class SessionState implements DiComponent {
    public static final Companion Companion = new Companion();
    /**
     * Set from the same constructor argument as homeActivity, so both fields refer to one activity
     * instance.
     */
    public final HomeActivity activity;
    /**
     * Scope taken from the activity in the constructor; most command jobs below are launched on
     * it.
     */
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    /**
     * Despite its name, the value is cast to SelectionCallbacks and used only as the host for the
     * invalid-command dialog.
     */
    public final Lazy mainScope;
    public final Lazy onboardingState;
    public final Lazy iconManager;
    public final Lazy toolbarIcon;
    public final Lazy searchPreferences;
    public final Lazy profileLazy;
    public final Lazy settingsLazy;
    /**
     * Built eagerly from the activity. Dialog-style commands use it as their dialog host through
     * getPreferences(), and as their context.
     */
    public final TaskRepository commandActions;
    public final Lazy preferencesLazy;
    public final Lazy usageReportState;
    public final Lazy surveyLazy;
    public final Lazy purchaseLazy;
    public final Lazy demoLazy;
    public final Lazy proSettingsLazy;
    public final HomeActivity homeActivity;

    /**
     * The first call runs the settings provider; later calls return the same cached
     * SearchNavigator.
     */
    public final SearchNavigator getSettings() {
        return (SearchNavigator) settingsLazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /**
     * Only commandActions and lifecycleScope are created directly. Each Lazy is handed a provider
     * bound to this session, so providers can read the session's other members when they are first
     * asked for a value.
     */
    public SessionState(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
activity = homeActivity;
lifecycleScope = ObjectUtils.lifecycleScopeOf(homeActivity);
mainScope = LazyFactory.create(1,new SessionState$MainScopeProvider(this));
onboardingState = LazyFactory.create(1,new SessionState$OnboardingStateProvider(this));
iconManager = LazyFactory.create(1,new SessionState$IconManagerProvider(this));
toolbarIcon = LazyFactory.create(1,new SessionState$ToolbarIconProvider(this));
searchPreferences = LazyFactory.create(1,new SessionState$SearchPreferencesProvider(this));
profileLazy = LazyFactory.create(1,new SessionState$ProfileProvider(this));
settingsLazy = LazyFactory.create(1,new SessionState$SettingsProvider(this));
preferencesLazy = LazyFactory.create(1,new SessionState$PreferencesProvider(this));
usageReportState = LazyFactory.create(1,new SessionState$UsageReportStateProvider(this));
surveyLazy = LazyFactory.create(1,new SessionState$SurveyProvider(this));
purchaseLazy = LazyFactory.create(1,new SessionState$PurchaseProvider(this));
demoLazy = LazyFactory.create(1,new SessionState$DemoProvider(this));
proSettingsLazy = LazyFactory.create(1,new SessionState$ProSettingsProvider(this));
commandActions = new TaskRepository(homeActivity);
    }

    // Runs a hidden command typed into search; returns true when the command was recognised.
    public final boolean handleCommand(String command, boolean showError) {
        // A restricted state rejects every command before any parsing, and no error dialog is
        // shown here even when showError is true.
        if (((FileService) proSettingsLazy.getValue()).isRestricted()) {
            return false;
        }
        // Locale.ROOT keeps case folding independent of the device language, so command names
        // match the same way on every locale.
        String lowercase = command.toLowerCase(Locale.ROOT);
        // Removes every whitespace character and hyphen. For example, "Resize-X.3.L" becomes
        // "resizex.3.l", and "show app tags" becomes "showapptags".
        String replaceAll = Pattern.compile("\\s|-").matcher(lowercase).replaceAll("");
        // Snapshot taken before the command runs; it is compared after a successful command to
        // decide whether the search should be cleared.
        ServiceHub stateBefore = getSettings().getCurrentState();
        boolean result = false;
        // Checked first, so any input starting with "shortcut" never reaches the later branches;
        // result stays false on this path.
        if (StringsKt.startsWith(replaceAll, "shortcut", false)) {
            StringsKt.removePrefix(replaceAll, "shortcut");
        } else if (StringsKt.startsWith(replaceAll, "link", false)) {
            // The text after "link" becomes both the cmd query value and the path. For example,
            // "link settings" normalises to "linksettings", giving the path "/settings".
            String linkCommand = StringsKt.removePrefix(replaceAll, "link");
            // A bare "link" leaves an empty remainder, so nothing is opened and the command counts
            // as unrecognised.
            if (linkCommand.length() != 0) {
                String url = "https://home.example/app-link/".concat("secret-command?cmd=".concat(linkCommand));
                String path = "/" + linkCommand;
                IntentUtils.openAppLink(this.activity, url, path);
                result = true;
            }
        } else if (StringsKt.contains(replaceAll, ".", false)) {
            // Commands with arguments, written as name.arg1.arg2
            List parts = StringsKt.split(replaceAll, new char[]{'.'}, false, 0);
            String name = (String) parts.get(0);
            switch (name) {
                case "resizex": {
                    int size = parts.size();
                    // Accepts one or two arguments after the name, that is, 2 or 3 parts in total;
                    // any other count leaves result false.
                    if (2 <= size && size < 4) {
                        // The option counts only when a third part is exactly "l"; any other third
                        // part is ignored and treated as no option.
                        boolean hasLOption = parts.size() == 3 && Intrinsics.areEqual(parts.get(2), "l");
                        // A non-numeric size makes the command unrecognised. A numeric size makes
                        // it recognised even when no widget popup is open.
                        Integer sizeArg = StringsKt.toIntOrNull((String) parts.get(1));
                        if (sizeArg != null) {
                            int sizeValue = sizeArg;
                            // Only a popup currently showing a widget item is resized; for any
                            // other item type the command still reports success but changes
                            // nothing.
                            PopupItem item = ((ProfileService) profileLazy.getValue()).getPopupState().getCurrentItem();
                            WidgetPopupItem widgetItem;
                            if (item instanceof WidgetPopupItem) {
                                widgetItem = (WidgetPopupItem) item;
                            } else {
                                widgetItem = null;
                            }
                            if (widgetItem != null) {
                                // This lookup goes through getKoin() directly, which returns the
                                // same default container used by the other lookups.
                                WidgetManager manager = (WidgetManager) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : getKoin().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(WidgetManager.class), null);
                                // Worked example: flags 0x05 with "l" gives 0x45; flags 0x45
                                // without "l" gives 0x05. The other bits are kept either way.
                                int flags = widgetItem.flags;
                                // the optional "l" argument sets flag 0x40, otherwise it is cleared
                                WidgetManager.update(manager, widgetItem, hasLOption ? flags | 0x40 : flags & ~0x40, sizeValue, null, null, 50);
                            }
                            result = true;
                        }
                    }
                    break;
                }
                case "fab": {
                    // Requires exactly one argument. An empty argument, as in "fab.", is stored as
                    // an empty character string.
                    if (parts.size() == 2) {
                        String cd = (String) parts.get(1);
                        SharedPreferences.Editor edit0 = getPreferences().edit();
                        // Stores the custom characters together with the icon type. apply() writes
                        // in the background, so later reads in this process see the new values at
                        // once.
                        edit0.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", cd);
                        edit0.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3);
                        edit0.apply();
                        result = true;
                    }
                    break;
                }
                case "resize": {
                    // Needs exactly two integers, for example "resize.3.5". If either one fails to
                    // parse, nothing is applied and the command is unrecognised.
                    if (parts.size() == 3) {
                        Integer firstArg = StringsKt.toIntOrNull((String) parts.get(1));
                        if (firstArg != null) {
                            int firstValue = firstArg;
                            Integer secondArg = StringsKt.toIntOrNull((String) parts.get(2));
                            if (secondArg != null) {
                                int secondValue = secondArg;
                                ((WidgetSizing) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(WidgetSizing.class), null)).applySize(firstValue);
                                PopupItem item = ((ProfileService) profileLazy.getValue()).getPopupState().getCurrentItem();
                                WidgetPopupItem widgetItem;
                                if (item instanceof WidgetPopupItem) {
                                    widgetItem = (WidgetPopupItem) item;
                                } else {
                                    widgetItem = null;
                                }
                                if (widgetItem != null) {
                                    // The second number becomes the widget's explicit size.
                                    // Clearing useDefaultSize makes that size take effect before
                                    // the resize job is launched.
                                    widgetItem.size = secondValue;
                                    widgetItem.useDefaultSize = false;
                                    CoroutineLauncher.launch(this.lifecycleScope, null, new ResizeWidgetJob(widgetItem, this, null), 3);
                                }
                                result = true;
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            // Exact-name commands, matched against the normalised text with no arguments.
            switch (replaceAll) {
                case "crashid": {
                    // Dialog-style commands clear the search first, then use commandActions as the
                    // dialog host.
                    getSettings().clearSearch();
                    TaskRepository crashActions = commandActions;
                    String crashUserId = ((CrashReporting) ((Object) crashActions instanceof DiScopeComponent ? ((DiScopeComponent) (Object) crashActions).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(CrashReporting.class), null)).getUserId();
                    SelectionCallbacks.Companion.show(crashActions.getPreferences(), null, new InfoDialog("My User ID for Crashes", crashUserId), 3);
                    result = true;
                    break;
                }
                case "orders":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ShowOrdersJob(this, null), 3);
                    result = true;
                    break;
                case "ignoreallpurchases":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new IgnoreAllPurchasesJob(this, null), 3);
                    result = true;
                    break;
                case "showbackendsimilaricons":
                    // Launched with a lambda that starts the job with this session and the
                    // continuation, rather than with a job object.
                    CoroutineLauncher.launch(this.lifecycleScope, null, (scope, c) -> StateFlowJobKt.StateFlowJob(this, c), 3);
                    result = true;
                    break;
                case "resetsimilarappscache":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ResetSimilarAppsCacheJob(this, null), 3);
                    result = true;
                    break;
                case "showapptags":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ShowAppTagsJob(this, null), 3);
                    result = true;
                    break;
                case "showmorningmodesurvey":
                    // Recognised, but does nothing beyond the shared ending: the search may be
                    // cleared and the toast shown.
                    result = true;
                    break;
                case "showmostusedappstags":
                    CoroutineLauncher.launch(this.lifecycleScope, null, (scope, c) -> StartupJobKt.StartupJob(this, c), 3);
                    result = true;
                    break;
                case "snoozed":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ShowSnoozedJob(this, null), 3);
                    result = true;
                    break;
                case "nextalarm":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ShowNextAlarmJob(this, null), 3);
                    result = true;
                    break;
                case "showonboardingtipbundle":
                    // TipFlags is resolved anew on each call; the two tip commands differ only in
                    // the numeric argument they pass.
                    TipFlags onboardingTips = (TipFlags) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(TipFlags.class), null);
                    onboardingTips.showTipBundle(false, 64L);
                    result = true;
                    break;
                case "showprotipbundle":
                    TipFlags proTips = (TipFlags) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(TipFlags.class), null);
                    proTips.showTipBundle(false, 16384L);
                    result = true;
                    break;
                case "suppresssetlauncherprompt":
                    FileService promptSettings = (FileService) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(FileService.class), null);
                    // Reads the current suppression flag and writes its inverse, so running the
                    // command twice restores the original setting.
                    promptSettings.setLauncherPromptSuppressed(!promptSettings.isLauncherPromptSuppressed());
                    result = true;
                    break;
                case "restartactivity":
                    this.homeActivity.restartActivity();
                    result = true;
                    break;
                case "internalniagaraid": {
                    getSettings().clearSearch();
                    TaskRepository idActions = commandActions;
                    CharSequence uuid = idActions.context.getText(R.string.dialog_get_niagarald_uuid);
                    InstallationInfo installation = ((Router) ((Object) idActions instanceof DiScopeComponent ? ((DiScopeComponent) (Object) idActions).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(Router.class), null)).getInstallation();
                    UUID installationId;
                    String uuidText;
                    // Any missing link in the chain, whether no installation, no UUID or no
                    // string, shows "none" instead of failing.
                    if (installation == null || (installationId = installation.uuid) == null || (uuidText = installationId.toString()) == null) {
                        uuidText = "none";
                    }
                    SelectionCallbacks.Companion.show(idActions.getPreferences(), null, new InfoDialog(uuid, uuidText), 3);
                    result = true;
                    break;
                }
                case "dumpne":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new DumpNeJob(this, null), 3);
                    result = true;
                    break;
                case "installationtoken": {
                    getSettings().clearSearch();
                    TaskRepository tokenActions = commandActions;
                    AppInstance app = AppInstance.getInstance();
                    // The app instance is checked before its components are read. The token
                    // arrives asynchronously and is handled by CrashReportHandler with
                    // commandActions, after this method has already returned true.
                    app.checkNotDeleted();
                    ((InstallationsClient) app.components.get(InstallationsApi.class)).getToken(true).addOnCompleteListener(new CrashReportHandler(1, tokenActions));
                    result = true;
                    break;
                }
                case "refreshaccountdata":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new RefreshAccountDataJob(this, null), 3);
                    result = true;
                    break;
                case "clearlocation":
                    ((ThemeType) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(ThemeType.class), null)).clearLocation();
                    result = true;
                    break;
                case "weathertime":
                    getSettings().clearSearch();
                    TaskRepository weatherActions = commandActions;
                    SelectionCallbacks.Companion.show(weatherActions.getPreferences(), null, new WeatherTimeDialog(weatherActions), 3);
                    result = true;
                    break;
                case "usageid":
                    getSettings().clearSearch();
                    TaskRepository usageActions = commandActions;
                    SelectionCallbacks.Companion.show(usageActions.getPreferences(), null, new UsageIdDialog(usageActions), 3);
                    result = true;
                    break;
                case "refreshremoteconfig":
                    ((AuthService) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(AuthService.class), null)).refresh(true);
                    result = true;
                    break;
                case "googlequicksearch":
                    // Replaces the secondary search-bar button's action with one built by the
                    // quick-search action factory.
                    QuickSearchSetup quickSearch = getSettings().getSearchBar().quickSearch;
                    ButtonAction action = quickSearch.actionFactory.create(4);
                    quickSearch.buttonHost.getSecondaryButton().setAction(action);
                    result = true;
                    break;
                case "togglepreferexternal":
                    SharedPreferences externalPrefs = getPreferences();
                    // The default is false, so the first run on a fresh install enables the
                    // setting. The toast reports the new state.
                    boolean enabled = !externalPrefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false);
                    PrefsUtil.putBoolean(externalPrefs, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", enabled);
                    int messageId = enabled ? R.string.state_enabled : R.string.state_disabled;
                    Toast.makeText(this.activity, messageId, Toast.LENGTH_SHORT).show();
                    result = true;
                    break;
                case "presshometosearch":
                    SharedPreferences homeSearchPrefs = getPreferences();
                    // Toggles the stored flag, treating a missing value as false.
                    PrefsUtil.putBoolean(homeSearchPrefs, "dralalio.launcher.key.PRESS_HOME_TO_SEARCH", !homeSearchPrefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false));
                    result = true;
                    break;
                case "refreshicons":
                    ((IconRepository) iconManager.getValue()).refresh(IconRefresh.Scope.ALL_ICONS);
                    result = true;
                    break;
                case "ba":
                    ((IconRepository) iconManager.getValue()).refresh(IconRefresh.Scope.APP_ALL_PROPERTIES);
                    result = true;
                    break;
                case "externalcheck":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ExternalCheckJob(this, null), 3);
                    result = true;
                    break;
                case "togglesearchfab": {
                    ToolbarState toolbarState = getSettings().getToolbarState();
                    // toolbarEnabled is flipped in place. The search FAB icon is set when the
                    // toolbar becomes disabled and cleared when it becomes enabled. For example,
                    // true becomes false, and the FAB gets the search drawable.
                    toolbarState.fabIcon = !(toolbarState.toolbarEnabled ^= true) ? new DrawableIcon(toolbarState.context, R.drawable.ic_search_24dp) : null;
                    // The new state is saved before the listener is notified, so listeners reading
                    // preferences already see it.
                    SharedPreferences.Editor toolbarEditor = toolbarState.preferences.edit();
                    toolbarEditor.putBoolean("KEY_TOOLBAR", toolbarState.toolbarEnabled);
                    toolbarEditor.apply();
                    toolbarState.listener.onChanged(toolbarState);
                    result = true;
                    break;
                }
                case "toggleiaautoreplace":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ToggleIaAutoReplaceJob(this, null), 3);
                    result = true;
                    break;
                case "togglematerialyou":
                    SharedPreferences materialPrefs = getPreferences();
                    // The default is true, so the first run on a fresh install turns the colours
                    // off.
                    boolean useMaterialYou = !materialPrefs.getBoolean("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS", true);
                    SharedPreferences.Editor materialEditor = materialPrefs.edit();
                    materialEditor.putBoolean("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS", useMaterialYou);
                    // commit() writes synchronously, so the new value is on disk before the
                    // launcher is restarted; apply() could still be pending at that moment.
                    materialEditor.commit();
                    IntentUtils.restartLauncher(this.homeActivity);
                    result = true;
                    break;
                case "legacycalendar":
                    SharedPreferences calendarPrefs = getPreferences();
                    boolean openDirectly = calendarPrefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
                    SharedPreferences.Editor calendarEditor = calendarPrefs.edit();
                    calendarEditor.putBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", !openDirectly);
                    calendarEditor.apply();
                    result = true;
                    break;
                case "fontscale":
                    FontScale fontScale = ((CacheService) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(CacheService.class), null)).getTypography().fontScale;
                    // A missing font scale is reported as 1.0 for both values.
                    float primaryScale = fontScale != null ? fontScale.primary : 1.0F;
                    float uppercaseScale = fontScale != null ? fontScale.uppercase : 1.0F;
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma. For example, 1.125 is shown as "1.13".
                    String fontScaleText = "primary: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(primaryScale)}, 1)) + ", uppercase: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(uppercaseScale)}, 1));
                    Toast.makeText(this.activity, fontScaleText, Toast.LENGTH_SHORT).show();
                    result = true;
                    break;
                case "demo":
                    ((DemoMode) demoLazy.getValue()).start();
                    result = true;
                    break;
                case "checklinks":
                    getSettings().clearSearch();
                    this.commandActions.checkLinks();
                    result = true;
                    break;
                // Works out a three-state answer: TRUE, FALSE, or null for unknown. Each state
                // maps to its own message.
                case "checkvibration": {
                    getSettings().clearSearch();
                    TaskRepository vibrationActions = commandActions;
                    ViewGroup view = this.homeActivity.getContentContainer();
                    VibrationHelper vibrationHelper = (VibrationHelper) ((Object) vibrationActions instanceof DiScopeComponent ? ((DiScopeComponent) (Object) vibrationActions).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(VibrationHelper.class), null);
                    Boolean valueOf = null;
                    // Without vibration support the answer is FALSE at once. On older levels,
                    // without flag11, it stays unknown and the view probe decides.
                    if (BuildVersion.vibrationSupported) {
                        if (BuildVersion.flag11) {
                            Vibrator vibrator = vibrationHelper.vibrator;
                            if (vibrator != null) {
                                // Queries a single effect. Android's support codes map as follows:
                                // 0 (unknown) to null, 1 (yes) to TRUE, 2 (no) to FALSE; any other
                                // code gives null.
                                int[] effectSupport = vibrator.areEffectsSupported(2);
                                if (effectSupport.length == 1) {
                                    valueOf = effectSupport[0] != 0 ? effectSupport[0] != 1 ? effectSupport[0] != 2 ? null : Boolean.FALSE : Boolean.TRUE : null;
                                }
                            }
                        } else {
                            valueOf = null;
                        }
                    } else {
                        valueOf = Boolean.FALSE;
                    }
                    // fall back to probing the view when the vibrator cannot answer
                    if (valueOf == null) {
                        valueOf = vibrationHelper.probeHapticSupport(view);
                        // A negative probe is turned back into null, so the probe can confirm
                        // support but never report "no".
                        if (!valueOf) {
                            valueOf = null;
                        }
                    }
                    int vibrationMessageId;
                    if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                        vibrationMessageId = R.string.vibration_supported_yes;
                    } else if (Intrinsics.areEqual(valueOf, Boolean.FALSE)) {
                        vibrationMessageId = R.string.vibration_supported_no;
                    } else {
                        // Boolean has no non-null value besides TRUE and FALSE, so this throw is
                        // not reached in practice.
                        if (valueOf != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        vibrationMessageId = R.string.vibration_supported_unknown;
                    }
                    SelectionCallbacks.Companion.show(vibrationActions.getPreferences(), null, new MessageDialog(vibrationMessageId), 3);
                    result = true;
                    break;
                }
                case "resetniagarabuttonactions":
                    ((ProfileService) profileLazy.getValue()).getPrimaryButton().setAction(null);
                    ((ProfileService) profileLazy.getValue()).getSecondaryButton().setAction(null);
                    result = true;
                    break;
                case "pro":
                    ((ProductCatalog) purchaseLazy.getValue()).resetPurchaseState();
                    ((ProductCatalog) purchaseLazy.getValue()).updatePurchaseState(null, PurchaseResult.UNKNOWN);
                    result = true;
                    break;
                case "restorepurchases":
                    ((ProductCatalog) purchaseLazy.getValue()).restorePurchases();
                    result = true;
                    break;
                case "refreshcolors":
                    // Refreshes through ClockService's companion helper. The trailing values are
                    // passed as they stand.
                    ClockService.Companion.refresh((ClockService) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(ClockService.class), null), true, false, null, 6);
                    result = true;
                    break;
                case "notifications": {
                    NotificationLogViewer viewer = ((ClockType) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(ClockType.class), null)).notificationLog;
                    // When no log has been stored yet, an empty-log message is shown instead of a
                    // dialog. Otherwise, the second element of the latest pair becomes the dialog
                    // text.
                    ValuePair latestLog = viewer.store.readLatest();
                    if (latestLog == null) {
                        ErrorReporter2.showEmptyNotificationLog(viewer.context);
                    } else {
                        CharSequence text = viewer.context.getText(R.string.dialog_notif_log_title);
                        String logText = (String) latestLog.second;
                        SelectionCallbacks.Companion.show(viewer.dialogRouter, null, new InfoDialog(text, logText), 3);
                    }
                    result = true;
                    break;
                }
                case "hidden":
                    // Opens the hidden-apps view through the settings navigator.
                    getSettings().showHiddenApps(false);
                    result = true;
                    break;
                case "mydeviceisrooted":
                    ((RootStatus) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(RootStatus.class), null)).reportRooted();
                    result = true;
                    break;
                case "removepopupwidgets":
                    ((ProfileService) profileLazy.getValue()).removePopupWidgets();
                    result = true;
                    break;
                case "sendchangelognotification":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new SendChangelogNotificationJob(this, null), 3);
                    result = true;
                    break;
                case "analyticsid":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new ShowAnalyticsIdJob(this, null), 3);
                    result = true;
                    break;
                case "dumpusage":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new DumpUsageJob(this, null), 3);
                    result = true;
                    break;
                case "dumpusageoflastweek":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new DumpUsageOfLastWeekJob(this, null), 3);
                    result = true;
                    break;
                case "uploadusagereport":
                    UsageReportSettings usageReportSettings = (UsageReportSettings) usageReportState.getValue();
                    HomeActivity reportContext = this.homeActivity;
                    // one week ago, so the next report is due at once
                    long nextReportTime = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
                    SharedPreferences.Editor edit1 = usageReportSettings.preferences.edit();
                    edit1.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", nextReportTime);
                    edit1.apply();
                    OneTimeWork work2 = new OneTimeWork.Builder(UsageReportUploadWorker.class).build();
                    WorkScheduler reportScheduler = WorkScheduler.getInstance(reportContext);
                    // Enqueued under a fixed unique name; the icon upload below follows the same
                    // pattern under its own name.
                    reportScheduler.enqueueUnique("UsageReportUploadWork.OneTime", Collections.singletonList(work2));
                    result = true;
                    break;
                case "uploadicons":
                    HomeActivity iconContext = this.homeActivity;
                    // No schedule preference is touched here; the upload work is only enqueued.
                    OneTimeWork iconWork = new OneTimeWork.Builder(CustomIconUploadWorker.class).build();
                    WorkScheduler iconScheduler = WorkScheduler.getInstance(iconContext);
                    iconScheduler.enqueueUnique("CustomIconUploadWork.OneTime", Collections.singletonList(iconWork));
                    result = true;
                    break;
                case "signout":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new SignOutJob(this, null), 3);
                    result = true;
                    break;
                case "signin":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new SignInJob(this, null), 3);
                    result = true;
                    break;
                case "summary": {
                    Context context = this.activity;
                    Intent intent = new Intent(context, BatchedNotificationsActivity.class);
                    // NEW_TASK with CLEAR_TASK starts the summary screen in a fresh task.
                    // TASK_ON_HOME returns to the home screen when that task finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    intent.setSourceBounds(null);
                    Bundle bundle = ActivityOptionsFactory.fromView(null);
                    // Falls back to default activity options when none can be made from a view, as
                    // here where the view is null.
                    Bundle options = bundle == null ? ActivityOptionsFactory.makeDefault(context) : bundle;
                    try {
                        context.startActivity(intent, options);
                    } catch (ActivityNotFoundException e) {
                        ErrorReporter2.showActivityNotFound(context);
                    } catch (Exception e) {
                        ErrorReporter2.showError(context, e);
                    }
                    result = true;
                    break;
                }
                case "survey": {
                    // The survey session is created on the activity's lifecycle scope, and its
                    // show job is launched on the session's own scope.
                    SurveySession surveySession = ((SurveyManager) surveyLazy.getValue()).createSession(this.lifecycleScope);
                    CoroutineLauncher.launch(surveySession.scope, null, new ShowSurveyJob(surveySession, null), 3);
                    result = true;
                    break;
                }
                case "websearch": {
                    getSettings().clearSearch();
                    WebSearchSetup webSearch = (WebSearchSetup) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(WebSearchSetup.class), null);
                    webSearch.dialogHost.show(new WebSearchCallback(webSearch));
                    result = true;
                    break;
                }
                case "screenshot":
                    // Built with the activity and a screenshot store resolved from the container;
                    // the instance itself is not stored.
                    new ScreenshotTaker(this.homeActivity, (ScreenshotStore) ((Object) this instanceof DiScopeComponent ? ((DiScopeComponent) (Object) this).getScope() : DiComponent.Companion.getDefaultContainer().scopeRegistry.rootScope).get(null, TypeKeys.keyOf(ScreenshotStore.class), null));
                    result = true;
                    break;
                case "onboarding":
                    ((OnboardingController) onboardingState.getValue()).show(true);
                    result = true;
                    break;
                case "ignorepurchase":
                    getSettings().clearSearch();
                    TaskRepository purchaseActions = commandActions;
                    SelectionCallbacks.Companion.show(purchaseActions.getPreferences(), null, new IgnorePurchaseDialog(purchaseActions), 3);
                    result = true;
                    break;
                case "newyear":
                    CoroutineLauncher.launch(this.lifecycleScope, null, new NewYearJob(this, null), 3);
                    result = true;
                    break;
                default:
                    break;
            }
        }
        // The search is cleared only when the command left the settings state unchanged, so a
        // command that navigated elsewhere is not undone. The toast is shown for every recognised
        // command.
        if (result) {
            if (Intrinsics.areEqual(stateBefore, getSettings().getCurrentState())) {
                getSettings().clearSearch();
            }
            Toast.makeText(this.homeActivity, "\ud83d\udca1", Toast.LENGTH_SHORT).show();
        } else if (showError) {
            // Reached only for unrecognised input with showError set. The dialog receives the
            // original command text, not the normalised form.
            SelectionCallbacks.Companion.show((SelectionCallbacks) mainScope.getValue(), null, new SessionState$InvalidCommandDialog(command), 3);
        }
        return result;
    }

    @Override
    public final DiContainer getKoin(){
        return DiComponent.Companion.getDefaultContainer();
    }

    /**
     * Declares no members; the static Companion field holds its only instance.
     */
    public static final class Companion {
    }
}
