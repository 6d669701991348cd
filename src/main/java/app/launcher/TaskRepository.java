package app.launcher;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.ui.BaseAuthActivity;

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
        this.scope = CoroutineScopeKt.plus(LifecycleOwnerKt.getLifecycleScope(activity), new DialogHost(activity));
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** The activity's dialog host, which the hidden commands' dialogs open in. */
    public SelectionCallbacks getPreferences() {
        return ((BaseAuthActivity) context).getSelection();
    }

    /** Shows the tags of the most used apps (the showmostusedappstags command). */
    public void start() {
    }

    /** Shows the similar icons the backend offers (the showbackendsimilaricons command). */
    public void execute() {
    }

    /** Shows whether the app's links open in the app (the checklinks command). */
    public void checkLinks() {
    }

    /** The context that dialogs started in the scope open in. */
    public static final class DialogHost extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<DialogHost> KEY = new CoroutineContext.Key<DialogHost>() {
        };
        public final Context context;

        public DialogHost(Context context) {
            super(KEY);
            this.context = context;
        }
    }
}
