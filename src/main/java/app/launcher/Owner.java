/*
 * Base activity for the launcher's screens. On creation it starts LaunchMigration, and on each
 * resume and each activity result it reports to AppService. Subclasses supply their root view
 * group, may override the theme, and set the animator. findViewById is redeclared as non-null for
 * Kotlin callers. ThemeConfig wraps a style resource, and the app theme is its only instance.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import dralalio.launcher.R;

/** The base of the launcher's activities. It reports itself and its results to AppService. */
public abstract class Owner extends AppCompatActivity implements ContextTypeOwner {
    /** Shows or hides the screen part the activity animates (ViewSuspendLambda); set by subclasses. */
    public VisibilityAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity's base setup is finished before the migration
        // starts.
        LaunchMigration.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, so AppService hears from the activity each
        // time it returns to the front.
        AppService.onResumed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes only the request and result codes; the data intent goes no further than super.
        AppService.onActivityResult(requestCode, resultCode);
    }

    /**
     * The content's view with the id. The platform marks it nullable; marked non-null here so that
     * a Kotlin subclass assigns it straight to a view property of the type it names.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        // The annotation adds no check, so the caller must pass an id that exists in the inflated
        // content.
        return super.findViewById(id);
    }

    /** The view group that holds the activity's content. */
    public abstract ViewGroup rootViewGroup();

    /** The theme the activity sets before it inflates its content. */
    public ThemeConfig themeConfig() {
        // Subclasses override this to pick another theme; the default is the app theme.
        return ThemeConfig.APP;
    }

    /** A theme an activity can take. */
    public static final class ThemeConfig {
        /** The app's theme. */
        public static final ThemeConfig APP = new ThemeConfig(R.style.AppTheme);

        private final int themeRes;

        /**
         * The constructor is private, so APP is the only ThemeConfig that can exist.
         */
        private ThemeConfig(int themeRes) {
            this.themeRes = themeRes;
        }

        public int themeRes() {
            return themeRes;
        }
    }
}
