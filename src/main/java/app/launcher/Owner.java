package app.launcher;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the launcher's activities. */
public abstract class Owner extends AppCompatActivity {
    /** Shows or hides the screen part the activity animates (ViewSuspendLambda); set by subclasses. */
    public VisibilityAnimator animator;
}
