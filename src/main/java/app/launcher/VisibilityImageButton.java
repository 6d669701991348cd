package app.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The lint suppression allows extending the platform ImageButton rather than the AppCompat one.
 */
@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {
    /**
     * Visibility last set through {@link #setVisibility(int)}, or the initial one.
     */
    public int userSetVisibility;

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seeds the record from the inflated visibility, so getUserSetVisibility is valid before
        // any setVisibility call.
        userSetVisibility = getVisibility();
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    /**
     * Applies the visibility and records it as user-set when {@code fromUser} is true.
     */
    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        // With fromUser false, callers can hide or show the button temporarily without losing the
        // remembered choice.
        super.setVisibility(visibility);
        if (fromUser) userSetVisibility = visibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
