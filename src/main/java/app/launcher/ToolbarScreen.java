/*
 * Holds a screen's root view and a mutable bottomPadding, which stays 0 until something sets it.
 */
package app.launcher;

import android.view.View;

/**
 * A screen whose list scrolls under a toolbar background: its root view, and the list's bottom
 * padding as first laid out.
 */
public class ToolbarScreen {
    public final View root;
    public int bottomPadding;

    public ToolbarScreen(View root) {
        this.root = root;
    }
}
