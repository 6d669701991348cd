/*
 * Static helpers that start activities, share text, send pending intents and test a secure setting
 * or an intent extra. Most launch paths catch the failure and report it through ErrorReporter2 as
 * a toast or an error. ActivityOptionsFactory supplies the launch options. restartLauncher is the
 * odd one out: it schedules HomeActivity through an alarm and then ends the process.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps.PinItemRequest;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.text.StringsKt;

public final class IntentUtils {

    public static final IntentUtils instance = new IntentUtils();

    /**
     * Returns null when the request has no extras, or when the value under that key is not a
     * RemoteViews.
     */
    public static RemoteViews getPinRequestPreview(PinItemRequest request) {
        BaseBundle extras = request.getExtras();
        if (extras != null) {
            Object preview = extras.get("appWidgetPreview");
            if (preview instanceof RemoteViews) {
                return (RemoteViews) preview;
            }
        }
        return null;
    }

    public static void restartLauncher(Context context) {
        AlarmManager manager = DrawableLoader.getSystemService(context, AlarmManager.class);
        if (manager != null) {
            // FLAG_IMMUTABLE is added only when BuildVersion.flag12 is set. FLAG_CANCEL_CURRENT
            // replaces any earlier pending intent with request code 15476.
            int flags = BuildVersion.flag12 ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            // The RTC alarm fires 100 ms after the current wall-clock time and does not wake the
            // device. The process exits right after, so the alarm is what brings HomeActivity
            // back.
            manager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, PendingIntent.getActivity(context, 15476, new Intent(context, HomeActivity.class), flags));
            System.exit(0);
            // System.exit does not return; the throw only marks that this path never falls
            // through.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        // Without an AlarmManager there is no restart, just an error toast.
        ErrorReporter2.INSTANCE.getClass();
        ErrorReporter2.showToast(context, R.string.error_unknown);
    }

    /**
     * Opens the link in this app, as a tap on it elsewhere would. The path names the link in the
     * error that is shown when no screen of the app takes it.
     */
    public static void openAppLink(Context context, String url, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits matching to this app's own activities. FLAG_ACTIVITY_NEW_TASK lets a
        // non-activity context start it.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The caught exception is dropped; the reported one carries path as its message.
            ErrorReporter2.showError(context, new ActivityNotFoundException(path));
        }
    }

    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TITLE", title);
        intent.putExtra("android.intent.extra.TEXT", text);
        Intent chooser = Intent.createChooser(intent, title);
        // The chooser opens in a cleared new task; TASK_ON_HOME makes leaving it return to the
        // home screen.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        chooser.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        chooser.setSourceBounds(null);
        Bundle options = ActivityOptionsFactory.fromView(null);
        // Falls back to default options when fromView gives none.
        if (options == null) {
            options = ActivityOptionsFactory.makeDefault(context);
        }
        try {
            context.startActivity(chooser, options);
        } catch (ActivityNotFoundException e) {
            ErrorReporter2.INSTANCE.getClass();
            ErrorReporter2.showToast(context, R.string.error_app_not_available);
        } catch (Exception e) {
            ErrorReporter2.INSTANCE.getClass();
            ErrorReporter2.showError(context, e);
        }
    }

    // Bits of the flags mask tell which arguments take their default values
    public static void startChooserActivity(IntentUtils self, Context context, Intent intent, Bundle options, int flags) {
        // Bit 4 swaps the passed options for defaults and bit 8 turns on forceFullScreen. For
        // example, flags 12 sets both, and flags 0 uses the passed options without full screen.
        // Other bits are not read here.
        if ((flags & 4) != 0) {
            options = ActivityOptionsFactory.makeDefault(context);
        }
        boolean forceFullScreen = (flags & 8) != 0;
        // A null self throws NullPointerException here, before the chooser is built.
        self.getClass();
        try {
            Intent chooser = Intent.createChooser(intent, null);
            ChooserConfig.configure(chooser, forceFullScreen);
            context.startActivity(chooser, options);
        } catch (ActivityNotFoundException e) {
            ErrorReporter2.INSTANCE.getClass();
            ErrorReporter2.showToast(context, R.string.error_unknown);
        }
    }

    public static boolean isComponentInSecureSetting(Context context, Class cls, String settingName) {
        String value = Settings.Secure.getString(context.getContentResolver(), settingName);
        // An unset setting reads as null and counts as not containing the component.
        if (value == null) {
            return false;
        }
        ComponentName component = new ComponentName(context, cls);
        // This is a case-sensitive substring test on both the full and the short flattened form,
        // for example "pkg/pkg.Cls" and "pkg/.Cls".
        return StringsKt.contains(value, component.flattenToString(), false) || StringsKt.contains(value, component.flattenToShortString(), false);
    }

    public static boolean trySendPendingIntent(Context context, View view, PendingIntent pendingIntent, Intent fillIn) {
        if (pendingIntent == null) {
            return false;
        }
        try {
            // With the options path, the fill-in intent and view-based options go along. The plain
            // send ignores context, view and fillIn.
            if (BuildVersion.USE_PENDING_INTENT_OPTIONS) {
                PendingIntentSender.send(pendingIntent, context, fillIn, ActivityOptionsFactory.fromView(view));
                return true;
            }
            pendingIntent.send();
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    public static boolean isParcelableExtraCompatible(Intent intent, String name, Class cls) {
        Parcelable extra = intent.getParcelableExtra(name);
        // True when the extra is absent or of the given class; false only when it is present with
        // another type.
        return extra == null || cls.isInstance(extra);
    }
}
