/*
 * Passes the platform's horizontal progress bar attribute as the default style, so an inflated
 * indicator draws as a horizontal bar.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress view of a dialog. */
public class ProgressIndicator extends ProgressBar {
    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
