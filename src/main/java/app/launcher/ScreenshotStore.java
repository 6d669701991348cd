/*
 * Keeps captured bitmaps in a plain, unsynchronized ArrayList that ScreenshotTaker appends to.
 * This class never removes any of them.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** The screenshots taken of the home screen. */
public final class ScreenshotStore {
    public final List<Bitmap> screenshots = new ArrayList<>();
}
