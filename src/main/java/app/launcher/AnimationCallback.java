package app.launcher;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Told when a view's animation starts, ends or is cancelled (androidx's listener). */
public interface AnimationCallback extends ViewPropertyAnimatorListener {
}
