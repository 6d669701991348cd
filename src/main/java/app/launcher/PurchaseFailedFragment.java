/*
 * Fills the screen shown when purchase verification fails, working from the error held in the
 * model's state. Two properties of that error shape the text. Its code chooses between a
 * clock-related message with a tappable link to the system date settings and a generic message
 * followed by formatted error details. An unsuccessful result switches the title and adds a refund
 * note. The retry and contact buttons are then shown and wired up.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.PvException;

public final class PurchaseFailedFragment extends BaseFragment {
    public final PurchaseState.VerificationFailedState model;
    public final Navigator host;
    public final BillingManager billing;
    public final Router router;

    public PurchaseFailedFragment(ActivityHost activityHost, PurchaseState.VerificationFailedState model, FragmentArgs args, Navigator host, BillingManager billing, Router router) {
        super(activityHost, args, 0, 0, null, null, false, 252);
        this.model = model;
        this.host = host;
        this.billing = billing;
        this.router = router;
    }

    @Override
    public final void showPurchaseResult() {
        PvException e = this.model.state.error;
        // XOR with true negates the value: a successful result gives false, which keeps the failed
        // title and leaves out the refund note.
        boolean isCanceled = e.result.isSuccessful() ^ true;
        int titleResId = isCanceled ? R.string.purchase_not_completed : R.string.purchase_failed;

        final SpannableStringBuilder detailBuilder = new SpannableStringBuilder();

        boolean useLinkMovementMethod;

        // Code 2 gets the clock message with a link; every other code gets the generic message
        // plus the error details.
        if (e.code == 2) {
            useLinkMovementMethod = true;

            detailBuilder.append(ResourceHelper.getString(R.string.purchase_failed_time));
            detailBuilder.append(' ');
            Context context = this.hostContext;

            // Click action of the link: opens the system date settings
            final class OpenDateSettings extends FunctionBase implements Function1 {
                public OpenDateSettings() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p1) {
                    // The clicked view supplies the intent's source bounds and, when possible, the
                    // activity launch options.
                    View it = (View) p1;
                    Intent intent = new Intent("android.settings.DATE_SETTINGS");
                    Context context = PurchaseFailedFragment.this.hostContext;
                    intent.addFlags(268468224);
                    intent.addFlags(16384);
                    intent.setSourceBounds(ColorUtils.getViewBounds(it));
                    OptionsPolicy policy = ActivityOptionsFactory.policy;
                    Bundle options = ActivityOptionsFactory.fromView(it);
                    // When no options can be built from the clicked view, options built from the
                    // context are used instead.
                    if (options == null) {
                        options = ActivityOptionsFactory.makeDefault(context);
                    }

                    // Launch failures are reported rather than thrown, so no exception leaves the
                    // click handler, and the function still returns Unit.
                    try {
                        context.startActivity(intent, options);
                    } catch (ActivityNotFoundException notFound) {
                        ErrorReporter2 reporter = ErrorReporter2.instance;
                        reporter.reportActivityNotFound(context);
                    } catch (Exception ex) {
                        ErrorReporter2 reporter = ErrorReporter2.instance;
                        reporter.reportException(context, ex);
                    }

                    return UnitValue.INSTANCE;
                }
            }

            OpenDateSettings openDateSettings = new OpenDateSettings();
            // The clickable span covers only the appended link text, so the rest of the message
            // does not react to taps.
            detailBuilder.append(context.getText(R.string.analytics_request_open_clock_settings), new ActionClickableSpan(openDateSettings), 0);
        } else {
            useLinkMovementMethod = false;

            detailBuilder.append(ResourceHelper.getString(R.string.purchase_failed_unknown));
            detailBuilder.append(' ');
            detailBuilder.append(ResourceHelper.getString(R.string.purchase_failed_contact_developer));
            detailBuilder.append((CharSequence) "\n");
            detailBuilder.append((CharSequence) "\n");

            ErrorReporter2 reporter = ErrorReporter2.instance;
            StringBuilder sb = new StringBuilder();
            // The reporter writes the error's details into sb; the result is then formatted and
            // appended below two blank lines.
            reporter.appendDetails(e, sb);
            CharSequence stackTrace = StackTraceFormatter.format(sb);
            detailBuilder.append(stackTrace);
        }

        if (isCanceled) {
            detailBuilder.append("\n\n");
            detailBuilder.append(ResourceHelper.getString(R.string.purchase_not_completed_refund));
        }

        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(ResourceHelper.getString(titleResId));
        this.detailView.setVisibility(View.VISIBLE);

        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so it is
        // installed only when a link was added; the SPANNABLE buffer type keeps the span attached
        // to the text.
        if (useLinkMovementMethod) {
            this.detailView.setMovementMethod(LinkMovementMethod.getInstance());
            this.detailView.setText(detailBuilder, TextView.BufferType.SPANNABLE);
        } else {
            this.detailView.setText(detailBuilder);
        }

        this.retryButton.setVisibility(View.VISIBLE);
        this.retryButton.setText(ResourceHelper.getText(R.string.purchase_failed_button_retry));

        this.contactButton.setVisibility(View.VISIBLE);
        this.contactButton.setText(ResourceHelper.getText(R.string.purchase_failed_button_contact));

        this.retryButton.setOnClickListener(new RetryClickListener(2, this));
        // The contact listener is given the error itself, while the retry listener gets only the
        // fragment.
        this.contactButton.setOnClickListener(new ContactClickListener(4, this, e));
    }
}
