/*
 * Adds no drawing or input of its own; the two-argument constructor is what layout inflation
 * calls.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of the home screen's scrollbar; HomeActivity's native members drive it. */
public class ScrollbarView extends View {
    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
