/*
 * Binds one list row in one of two modes fixed by the constructor: an icon row that sets a title
 * and drawable on an IconHolder, or a usage row for a CounterHolder. The usage row's subtitle is
 * built as spanned text from a TopAppInfo, showing launch counts, notification opens and estimated
 * usage time. The viewType field decides how bind casts both the holder and the payload.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicLong;

public final class ItemBinder extends BaseBinder {
    public final Bridge item;
    /**
     * Holds the Drawable in icon mode or the TopAppInfo in usage mode; bind casts it according to
     * viewType.
     */
    public final Object payload;
    public final int viewType;
    /**
     * Icon mode: passes 0 to the base binder and keeps the drawable as payload.
     */
    public ItemBinder(ComponentKey item, Drawable icon) {
        super(0);
        this.viewType = 0;
        this.item = item;
        this.payload = icon;
    }

    /**
     * Usage mode: the item comes from the TopAppInfo, and its component's stable id is passed to
     * the base binder together with 39.
     */
    public ItemBinder(UsageSummarizer.TopAppInfo topAppInfo) {
        super(39, topAppInfo.getItemInfo().component.stableId());
        this.viewType = 1;
        AtomicLong idCounter = Ids.counter;
        this.item = topAppInfo.getItemInfo();
        this.payload = topAppInfo;
    }

    @Override
    public final void bind(ItemHolder holder) {
        int i = this.viewType;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // A holder of the wrong type for this mode fails here rather than with a cast
                // error.
                if (!(holder instanceof IconHolder)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IconHolder iconHolder = (IconHolder) holder;
                // When bit 2 of the inherited flags is set, the title is blanked instead of shown.
                iconHolder.titleView.setText((this.flags & 2) != 2 ? this.item.title : "");
                iconHolder.iconView.setImageDrawable((Drawable) obj);
                return;
            default:
                if (!(holder instanceof CounterHolder)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Context context = holder.context;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Object launchSpan = IconHelper.spans.createSpan(context, R.drawable.ic_launch_24px);
                // Each icon is a single space carrying an image span, so it takes up one character
                // in the text.
                spannableStringBuilder.append(" ", launchSpan, 0);
                int notificationOpenCount = ((UsageSummarizer.TopAppInfo) obj).getNotificationOpenCount();
                // The slash and message icon appear only when the app was opened from a
                // notification at least once.
                if (notificationOpenCount != 0) {
                    spannableStringBuilder.append('/');
                    Object messageSpan = IconHelper.spans.createSpan(context, R.drawable.ic_message_24dp);
                    spannableStringBuilder.append(" ", messageSpan, 0);
                }
                // A narrow no-break space then a multiplication sign keep the × attached to the
                // count that follows.
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append('\u00d7');
                int total = ((UsageSummarizer.TopAppInfo) obj).getAppLaunchCount() + notificationOpenCount;
                if (total < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Large counts are abbreviated with a k or M suffix
                String countText;
                // For example 999 prints as 999, 1999 as 1.9k because DOWN truncates, 1000 as 1k
                // since #.# drops a zero decimal, 123456 as 123k, 2560000 as 2.5M and 150000000 as
                // 150M.
                if (total >= 0 && total < 1000) {
                    countText = String.valueOf(total);
                } else if (1000 <= total && total < 100000) {
                    DecimalFormat decimalFormat = new DecimalFormat("#.#k");
                    decimalFormat.setRoundingMode(RoundingMode.DOWN);
                    countText = decimalFormat.format(total / 1000.0);
                } else if (100000 <= total && total < 1000000) {
                    countText = total / 1000 + "k";
                } else if (1000000 <= total && total < 100000000) {
                    DecimalFormat decimalFormat = new DecimalFormat("#.#M");
                    decimalFormat.setRoundingMode(RoundingMode.DOWN);
                    countText = decimalFormat.format(total / 1E06);
                } else {
                    countText = total / 1000000 + "M";
                }
                spannableStringBuilder.append(countText);
                spannableStringBuilder.append(" ");
                Object clockSpan = IconHelper.spans.createSpan(context, R.drawable.ic_clock_24dp);
                spannableStringBuilder.append(" ", clockSpan, 0);
                long usageMillis = UsageDurations.getEstimatedUsageMillis((UsageSummarizer.TopAppInfo) obj);
                Resources resources = context.getResources();
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append(DurationFormatter.format(usageMillis, resources, true, true));
                CounterHolder counterHolder = (CounterHolder) holder;
                counterHolder.setItem(this.item);
                // The index is zero-based, so the first app is titled #1.
                counterHolder.titleView.setText("#" + (((UsageSummarizer.TopAppInfo) obj).getIndex() + 1) + " " + this.item.title);
                TextView textView = counterHolder.subtitleView;
                boolean hasText = spannableStringBuilder.length() != 0;
                textView.setVisibility(hasText ? View.VISIBLE : View.GONE);
                if (hasText) {
                    textView.setText(spannableStringBuilder);
                    return;
                }
                return;
        }
    }
}
