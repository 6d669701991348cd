package app.launcher;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the launcher's activities. */
public abstract class Owner extends AppCompatActivity {
    /** Shows or hides the screen part the activity animates (ViewSuspendLambda); set by subclasses. */
    public VisibilityAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchMigration.start(this);
    }
}
