/*
 * Reacts to the first layout only. It records the list's original bottom padding on the screen,
 * then uses the toolbar background's height to clip the list and push its content down. Finally it
 * scrolls back to the first item so the list starts under the toolbar.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class ToolbarPaddingListener implements View.OnLayoutChangeListener {
    public final ToolbarScreen screen;
    public final RecyclerView recyclerView;

    public ToolbarPaddingListener(ToolbarScreen screen, RecyclerView recyclerView) {
        this.screen = screen;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes the work run once; otherwise every layout would add
        // the toolbar height to the top padding again.
        view.removeOnLayoutChangeListener(this);
        this.screen.bottomPadding = this.recyclerView.getPaddingBottom();
        int height = this.screen.root.findViewById(R.id.toolbar_background).getHeight();
        
        RecyclerView recyclerView = this.recyclerView;
        // For example, a 112-pixel toolbar clips everything above y = 56, so content scrolled
        // under the upper half of the toolbar is hidden.
        recyclerView.setClipBounds(new Rect(0, height / 2, recyclerView.getWidth(), Integer.MAX_VALUE));
        
        RecyclerView recyclerView2 = this.recyclerView;
        // Adding the full height to the existing top padding places the first item below the
        // toolbar, and the other sides are kept as they are.
        recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop() + height, recyclerView2.getPaddingRight(), recyclerView2.getPaddingBottom());
        
        // Scrolling to position 0 after the padding change makes the list start at the new top
        // offset.
        this.recyclerView.scrollToPosition(0);
    }
}
