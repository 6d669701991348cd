/*
 * A list-backed ViewTracker: membership is a linear scan with equals, and reset empties the list.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;

/** Keeps the views it is told to track. */
public final class ViewTrackerImpl implements ViewTracker {
    public final ArrayList<View> views = new ArrayList<>();

    @Override
    public boolean isTracked(View view) {
        return views.contains(view);
    }

    @Override
    public ArrayList getTrackedViews() {
        // Returns the live list itself, so callers see later changes to it.
        return views;
    }

    @Override
    public void reset() {
        views.clear();
    }
}
