/*
 * Captures the home activity's window once, in the constructor: it draws the root view into a new
 * full-size ARGB_8888 bitmap and appends that bitmap to the store.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/** Takes a screenshot of the home screen's window as soon as it is made, into the store. */
public final class ScreenshotTaker {
    public ScreenshotTaker(HomeActivity activity, ScreenshotStore store) {
        View root = activity.getWindow().getDecorView().getRootView();
        // Before the first layout the view measures zero, and createBitmap rejects a zero size, so
        // in that case no screenshot is stored.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            store.screenshots.add(bitmap);
        }
    }
}
