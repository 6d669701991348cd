/*
 * Forwards every click on the button to retry() on the fragment's host. onClick reads neither the
 * clicked view nor id, so every click takes the same path.
 */
package app.launcher;

import android.view.View;

/** The failure page's Retry button: hands the retry to the page's screen. */
public final class RetryClickListener implements View.OnClickListener {
    /** The number the page gives this listener among its own. */
    public final int id;
    public final PurchaseFailedFragment fragment;

    public RetryClickListener(int id, PurchaseFailedFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.retry();
    }
}
