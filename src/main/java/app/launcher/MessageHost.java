/*
 * Declares the operations a dialog builder offers: labels, icons, buttons, text input, pages,
 * product and switch rows, loading state and lifecycle hooks. Suspending actions are typed as
 * Kotlin functions that take a Continuation. The nested MessageHostDefaults helpers forward to
 * these methods after adjusting arguments by a bitmask. Where a given bit is set, the argument is
 * replaced by a fixed default, usually null or false; otherwise the caller's value passes through.
 * Some helpers also pin arguments that no mask bit can change.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface MessageHost {
    void setLabel(String label);

    void setIconDrawable(Drawable drawable, boolean tinted, boolean large);

    void setIconResId(int iconResId, boolean tinted, boolean large);

    void addActionButton(int textResId, boolean secondary, boolean keepOpen);

    void addButton(int textResId, int iconResId, boolean secondary, boolean keepOpen, Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void configure(int iconResId, Drawable icon, CharSequence title, CharSequence hint, CharSequence helper,
            CharSequence error, Function3 onEnter, Function3 onHide, Function4 onShow, boolean dismissible);

    Context getContext();

    ProgressIndicator getProgressView();

    void showProduct(Clock clock, RepositoryType repositoryType, boolean optional, boolean checked,
            Function2<? super DialogScope, ? super Continuation<? super UnitValue>, ? extends Object> loader,
            Function3<? super DialogScope, ? super Boolean, ? super Continuation<? super UnitValue>, ? extends Object> onChange);

    void setButtonAction(int textResId,
            Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void setButtonIcon(CharSequence buttonText, Function2<? super Context, ? super Continuation<? super Drawable>, ? extends Object> loader);

    void setCancelable(boolean cancelable);

    void setContent(int layoutResId,
            Function2<? super DialogScope, ? super View, UnitValue> binder);

    void setIcon(Drawable drawable, String contentDescription);

    void setIconAsync(boolean tinted, boolean large,
            Function2<? super Context, ? super Continuation<? super Drawable>, ? extends Object> loader);

    void setLoading(boolean loading);

    void setLoadingAction(boolean showLoading, Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void setMessage(CharSequence message);

    void setNegativeButton(CharSequence text,
            Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void setOnBackPressed(Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void setOnCancel(Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void setOnReady(Function2<? super DialogScope, ? super DialogContent, UnitValue> action);

    void setRepositoryType(RepositoryType repositoryType, boolean optional);

    void setSubtitle(String subtitle, int maxLines);

    void setTitle(int titleResId);

    void showDialog(CharSequence title, CharSequence message, boolean secondary, boolean keepOpen,
            Function3<? super DialogScope, ? super View, ? super Continuation<? super UnitValue>, ? extends Object> action);

    void showMessage(CharSequence message, boolean selectable, boolean linksClickable);

    void showPage(int layoutResId, Function1 binder, boolean z, boolean z2);

    void showSwitch(boolean checked,
            Function2<? super DialogScope, ? super Continuation<? super UnitValue>, ? extends Object> loader,
            Function3<? super DialogScope, ? super Boolean, ? super Continuation<? super UnitValue>, ? extends Object> onChange);

    void dismiss();

    final class MessageHostDefaults {
        /**
         * z1 takes the value of bit 2 itself, bit 4 resets z to false, and bit 8 selects
         * DefaultPageCallback, with no binder when that bit is clear. For example, i1 = 0xE yields
         * showPage(i, DefaultPageCallback.INSTANCE, true, false).
         */
        public static void showPageDefault(MessageHost messageHost, int i, boolean z, int i1) {
            boolean z1 = (i1 & 2) != 0;
            boolean z2 = (i1 & 4) != 0 ? false : z;
            messageHost.showPage(i, (i1 & 8) != 0 ? DefaultPageCallback.INSTANCE : null, z1, z2);
        }

        public static void showMessageDefault(MessageHost messageHost, CharSequence charSequence, boolean z,
                boolean z2, int i) {
            // Bit 2 forces selectable to false and bit 4 forces linksClickable to false, so with i
            // = 6 the message is shown plain whatever z and z2 were.
            messageHost.showMessage(charSequence, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2);
        }

        /**
         * Bits 1 and 2 are not read, so textResId always passes through; a mask of 0x1C yields
         * addButton(textResId, 0, false, false, null).
         */
        public static void addButtonDefault(MessageHost messageHost, int textResId, boolean secondary, boolean keepOpen,
                Function3 action, int mask) {
            // The icon is always 0. Bits 4, 8 and 0x10 reset secondary, keepOpen and the action.
            messageHost.addButton(textResId, 0, (mask & 4) != 0 ? false : secondary, (mask & 8) != 0 ? false : keepOpen,
                    (mask & 0x10) != 0 ? null : action);
        }

        /**
         * str, str2 and str3 become title, hint and helper, cleared by bits 1, 2 and 4. Bit 0x10
         * clears drawable, 0x20 sets iconResId to 1, and 0x40 sets dismissible to false.
         * textHandler fills the onShow slot (cleared by 0x80), function3 the onEnter slot (0x100)
         * and function32 the onHide slot (0x200). The error text is always null and bit 8 is not
         * read.
         */
        public static void configureDefault(MessageHost messageHost, String str, String str2, String str3, Drawable drawable,
                int i, boolean z, TextHandler textHandler, Function3 function3, Function3 function32, int i2) {
            messageHost.configure((i2 & 0x20) != 0 ? 1 : i, (i2 & 0x10) != 0 ? null : drawable,
                    (i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? null : str3, null,
                    (i2 & 0x100) != 0 ? null : function3, (i2 & 0x200) == 0 ? function32 : null,
                    (i2 & 0x80) != 0 ? null : textHandler, (i2 & 0x40) != 0 ? false : z);
        }

        /**
         * keepOpen is always false and bit 8 is not read; bits 1, 2, 4 and 0x10 clear the title,
         * message, secondary flag and action.
         */
        public static void showDialogDefault(MessageHost messageHost, CharSequence charSequence,
                CharSequence charSequence2, boolean z, Function3 function3, int i) {
            messageHost.showDialog((i & 1) != 0 ? null : charSequence, (i & 2) != 0 ? null : charSequence2,
                    (i & 4) != 0 ? false : z, false, (i & 0x10) != 0 ? null : function3);
        }

        /**
         * Only bits 8 and 0x10 are read, resetting checked to false and dropping the loader;
         * clock, repositoryType, z and function3 always pass through.
         */
        public static void showProductDefault(MessageHost messageHost, Clock clock,
                RepositoryType repositoryType, boolean z, boolean z2, ProductLoader loader, Function3 function3, int i) {
            messageHost.showProduct(clock, repositoryType, z, (i & 8) != 0 ? false : z2, (i & 0x10) != 0 ? null : loader, function3);
        }

        /**
         * The icon is always tinted and never large.
         */
        public static void setIconResIdDefault(MessageHost messageHost, int i) {
            messageHost.setIconResId(i, true, false);
        }

        /**
         * secondary is always false; bit 4 resets keepOpen to false.
         */
        public static void addActionButtonDefault(MessageHost messageHost, int i, boolean z, int i2) {
            messageHost.addActionButton(i, false, (i2 & 4) != 0 ? false : z);
        }

        /**
         * tinted takes the value of bit 1 itself, bit 2 resets large to false, and the loader is
         * always passed.
         */
        public static void setIconAsyncDefault(MessageHost messageHost, boolean z,
                Function2 function2, int i) {
            messageHost.setIconAsync((i & 1) != 0, (i & 2) != 0 ? false : z, function2);
        }
    }
}
