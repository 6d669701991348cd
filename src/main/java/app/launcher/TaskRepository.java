/*
 * Gives the hidden commands their activity and a coroutine scope, and runs three of those
 * commands. The scope joins the activity's lifecycle scope with a DialogHost element, so work
 * started in it stops with the activity's lifecycle and can reach the activity through
 * DialogHost.KEY. getPreferences casts the context back to the activity to get the dialog host,
 * and checkLinks shows its result there.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.ui.BaseAuthActivity;

import java.io.File;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * What the hidden commands act on: the activity, and a scope whose dialogs open over it and end
 * with it.
 */
public final class TaskRepository {
    public final Context context;
    private final CoroutineScope scope;

    public TaskRepository(ComponentActivity activity) {
        this.context = activity;
        // Adding DialogHost as a context element keeps the lifecycle scope's job and dispatcher
        // and also carries the activity along.
        this.scope = CoroutineScopeKt.plus(LifecycleOwnerKt.getLifecycleScope(activity), new DialogHost(activity));
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** The activity's dialog host, which the hidden commands' dialogs open in. */
    public SelectionCallbacks getPreferences() {
        // The cast holds only when the constructor was given a BaseAuthActivity; any other
        // activity fails here with a ClassCastException.
        return ((BaseAuthActivity) context).getSelection();
    }

    /** Shows the tags that the app's server keeps for the most used apps (showmostusedappstags). */
    public void start() {
        AppServerListsKt.showFromServer(this, "Most used apps' tags", "tags", true, null);
    }

    /**
     * Shows the icons that the app's server keeps as similar to each app's (showbackendsimilaricons),
     * from the similar-apps cache while it holds them.
     */
    public void execute() {
        AppServerListsKt.showFromServer(this, "Similar icons", "similar-icons", false,
                new File(context.getCacheDir(), AppServerListsKt.SIMILAR_APPS_CACHE));
    }

    /** Shows which screen opens the app's links (the checklinks command), or "none". */
    public void checkLinks() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://home.example/app-link/secret-command"));
        ResolveInfo info = context.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category. No match
        // gives "none"; otherwise the result is the package and class name joined by a slash.
        String handler = info == null || info.activityInfo == null ? "none"
                : info.activityInfo.packageName + "/" + info.activityInfo.name;
        SelectionCallbacks.Companion.show(getPreferences(), null, new InfoDialog("App links", handler), 1);
    }

    /** The context that dialogs started in the scope open in. */
    public static final class DialogHost extends AbstractCoroutineContextElement {
        /**
         * One shared key instance, so every lookup by KEY finds this element in a coroutine
         * context.
         */
        public static final CoroutineContext.Key<DialogHost> KEY = new CoroutineContext.Key<DialogHost>() {
        };
        public final Context context;

        public DialogHost(Context context) {
            super(KEY);
            this.context = context;
        }
    }
}
