/*
 * A text span that, when clicked, passes the clicked view to the function given at construction
 * and ignores whatever that function returns.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionClickableSpan extends ClickableSpan {
    public final Function1<View, UnitValue> onClickAction;

    public ActionClickableSpan(Function1<? super View, UnitValue> onClickAction) {
        this.onClickAction = (Function1<android.view.View, UnitValue>) onClickAction;
    }

    @Override
    public final void onClick(View view) {
        this.onClickAction.invoke(view);
    }
}
