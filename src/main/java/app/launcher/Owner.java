package app.launcher;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the launcher's activities. It reports itself and its results to AppService. */
public abstract class Owner extends AppCompatActivity {
    /** Shows or hides the screen part the activity animates (ViewSuspendLambda); set by subclasses. */
    public VisibilityAnimator animator;

    @Override
    protected void onResume() {
        super.onResume();
        AppService.onResumed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppService.onActivityResult(requestCode, resultCode);
    }
}
