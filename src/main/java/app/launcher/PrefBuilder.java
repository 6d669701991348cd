/*
 * Builds the settings screen's model. section creates an Item, lets the filler function fill it,
 * then appends it to sections, so sections keep the order they were declared in. The static
 * helpers on Item resolve string resources through the section's context and append Entry objects
 * to that section. Each Entry holds resolved texts, an optional drawable id, its action and
 * whether it is a switch; after construction only checked can change.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Builds the settings screen's sections: each is an Item that a filler function fills. */
public final class PrefBuilder {
    public final Context context;
    public final ArrayList<Item> sections = new ArrayList<>();

    public PrefBuilder(Context context) {
        this.context = context;
    }

    /**
     * The item is added only after the filler returns, so a filler that throws leaves no section
     * behind. The returned item lets the caller keep adjusting it.
     */
    public Item section(Function1<? super Item, ?> filler) {
        Item item = new Item(context);
        filler.invoke(item);
        sections.add(item);
        return item;
    }

    /** One section: a title, an optional hint and its entries. */
    public static final class Item {
        public final Context context;
        public final ArrayList<Entry> entries = new ArrayList<>();
        /** Whether the section's header takes clicks. */
        public boolean enabled = true;
        /**
         * Starts false, and collapse is the only place that sets it; nothing here unsets it.
         */
        public boolean collapsed;
        public CharSequence title;
        public CharSequence hint;

        public Item(Context context) {
            this.context = context;
        }

        /**
         * Resolves the text at once through the item's context, so a later change of resources
         * does not update it.
         */
        public void setTitle(int titleRes) {
            this.title = context.getText(titleRes);
        }

        /** Shows the section folded, its entries behind its header. */
        public void collapse() {
            this.collapsed = true;
        }

        /**
         * Takes the item first, like the other static helpers. hintRes must be a valid string id,
         * because getText throws Resources.NotFoundException for an unknown one.
         */
        public static void setHint(Item item, int hintRes) {
            item.hint = item.context.getText(hintRes);
        }

        /** A drawable resource as an entry's icon. */
        public static Integer icon(int drawableRes) {
            // Returns the id boxed, so an entry without an icon can pass null instead.
            return drawableRes;
        }

        /**
         * Adds a switch entry; its action gets the new state. mask is the caller's default-argument
         * mask: every argument it passes is used as given (0 and null stand for none).
         */
        public static Entry onClickAction(Item item, String key, int titleRes, int summaryRes, CharSequence summary,
                Integer icon, Function1 action, boolean checked, int mask) {
            // titleRes is always resolved here, so a switch needs a real title resource; unlike
            // addActionItem there is no fallback to title text. The summary follows summaryText:
            // summaryRes 0 with summary "On" gives "On".
            Entry entry = new Entry(key, item.context.getText(titleRes), summaryText(item, summaryRes, summary), icon, action, true, checked);
            item.entries.add(entry);
            return entry;
        }

        /**
         * Adds an entry that runs its action on a click (the action gets the clicked view); the
         * title is titleRes or, when that is 0, title. mask as in onClickAction.
         */
        public static Entry addActionItem(Item item, String key, int titleRes, CharSequence title, int summaryRes,
                CharSequence summary, Integer icon, Function1 action, int mask) {
            // For example, titleRes 0 with title "Reset" gives "Reset", while a non-zero titleRes
            // wins even when title is set. Entries made here are never switches and start
            // unchecked.
            Entry entry = new Entry(key, titleRes != 0 ? item.context.getText(titleRes) : title,
                    summaryText(item, summaryRes, summary), icon, action, false, false);
            item.entries.add(entry);
            return entry;
        }

        private static CharSequence summaryText(Item item, int summaryRes, CharSequence summary) {
            // 0 means no resource, so the text argument is used as it stands, which may be null.
            return summaryRes != 0 ? item.context.getText(summaryRes) : summary;
        }
    }

    /** One entry of a section: a plain one or a switch. */
    public static final class Entry {
        public final String key;
        public final CharSequence title;
        public final CharSequence summary;
        public final Integer icon;
        public final Function1 action;
        public final boolean isSwitch;
        /**
         * The only field that is not final; every other field of an entry is fixed when it is
         * made.
         */
        public boolean checked;

        public Entry(String key, CharSequence title, CharSequence summary, Integer icon, Function1 action,
                boolean isSwitch, boolean checked) {
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.isSwitch = isSwitch;
            this.checked = checked;
        }
    }
}
