/*
 * Looks up the system vibrator once, at construction, and offers a test of a view's haptic
 * feedback.
 */
package app.launcher;

import android.content.Context;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

/** The device's vibrator, and a probe of the haptic feedback of views. */
public final class VibrationHelper {
    public final Vibrator vibrator;

    public VibrationHelper(Context context) {
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    /** Whether the view performed a haptic feedback. */
    public Boolean probeHapticSupport(View view) {
        // The probe is not silent: a true result means the context-click feedback was actually
        // played.
        return view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
    }
}
