/*
 * On click, builds a mail intent addressed to the support-address string resource, with the
 * purchase-failed string as the subject and the error's details as the body. It starts the intent
 * from the fragment's host context. If no activity handles mailto links, ErrorReporter2 is told
 * instead of the click crashing.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.PvException;

/** The failure page's Contact button: writes to support, the error's details in the message. */
public final class ContactClickListener implements View.OnClickListener {
    /** The number the page gives this listener among its own. */
    public final int id;
    public final PurchaseFailedFragment fragment;
    public final PvException error;

    public ContactClickListener(int id, PurchaseFailedFragment fragment, PvException error) {
        this.id = id;
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void onClick(View view) {
        StringBuilder details = new StringBuilder();
        // ErrorReporter2 appends into the builder, and the builder is read only afterwards, so the
        // body holds exactly what it appended.
        ErrorReporter2.instance.appendDetails(error, details);
        // ACTION_SENDTO with a mailto Uri matches only apps that handle mailto, so the subject and
        // body reach a mail client rather than any share target.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.hostContext.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, fragment.hostContext.getString(R.string.purchase_failed))
                .putExtra(Intent.EXTRA_TEXT, details.toString());
        try {
            fragment.hostContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter2.instance.reportActivityNotFound(fragment.hostContext);
        }
    }
}
