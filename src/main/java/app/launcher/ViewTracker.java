/*
 * Contract for tracking views: a membership check, the tracked list and a reset.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;

public interface ViewTracker {
    boolean isTracked(View view);

    ArrayList getTrackedViews();

    void reset();
}
