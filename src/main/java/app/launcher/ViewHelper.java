/*
 * Static view utilities. findContentRoot locates the content container of a view's window, and
 * wrapContentRoot wraps it in a ViewGroupHolder. Integer codes are mapped to PorterDuff modes, and
 * the layout direction is checked for right-to-left.
 */
package app.launcher;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    public static final class Padding {
        public int start;
        public int end;
        public int bottom;

        public Padding(int start, int top, int end, int bottom) {
            this.start = start;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public interface Marker {
    }

    public static ViewGroup findContentRoot(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        // The content frame is searched from the root, so any attached view in the window finds
        // the same container.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // Without a content frame, the root itself is used if it is a ViewGroup other than the
        // view. A view that is its own root yields null.
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    /**
     * Codes 3, 5, 9, 14, 15 and 16 map to fixed modes; any other code, such as 7, returns the
     * supplied default.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static ViewGroupHolder wrapContentRoot(View view) {
        ViewGroup viewGroupFindContentRoot = findContentRoot(view);
        // A null content root, including a null view, gives a null result instead of an empty
        // holder.
        if (viewGroupFindContentRoot == null) {
            return null;
        }
        return new ViewGroupHolder(viewGroupFindContentRoot);
    }

    public static boolean hasViewStateFlag(View view) {
        // This returns true only when the resolved layout direction is right-to-left.
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
