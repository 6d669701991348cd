/*
 * Extends androidx's default item animator with a list for holders in flight and a helper that
 * resets a view's animated properties.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list's item animator (androidx's DefaultItemAnimator), with the holders whose removal it
 * has started and not yet finished.
 */
public class ItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingHolders = new ArrayList<>();

    /** Puts an item view back as an unanimated view: opaque, unmoved, unscaled. */
    public static void clearView(View view) {
        // Resets every property an item animation may change, so a reused view shows no leftover
        // fade, offset or scale.
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
