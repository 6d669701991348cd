/*
 * Four callbacks: one takes a context holder, one maps a view's insets to new insets, and two
 * answer yes or no.
 */
package common;

import android.view.View;

import app.launcher.Insets;

/** The home screen's own callbacks, which HomeActivity implements in its native members. */
public interface HomeCallbacks {
    void n0jNYu9UDozZLirNpaxnv8QyH(ContextHolder base);

    Insets H6mHtjiR9UMjBJcgmltgIQx6L(View view, Insets insets);

    boolean NNPZc4WOeipwwwbJ24YJ();

    boolean OSmJvXSRtdzZjPdpZraaHQaPHiK();
}
