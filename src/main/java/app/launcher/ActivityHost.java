/*
 * Wraps one AppCompatActivity in a final field, so callers share a single reference to it.
 */
package app.launcher;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that shows a sheet or a result page (BaseSheet, BaseFragment). */
public final class ActivityHost {
    public final AppCompatActivity activity;

    public ActivityHost(AppCompatActivity activity) {
        this.activity = activity;
    }
}
