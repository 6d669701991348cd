/*
 * Runs when an item-removal animation ends: it clears the view if asked, ends the holder's
 * animation, and drops the holder from the pending set.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemRemoveCallback extends FunctionBase implements Function1 {
    public final ItemAnimator animator;
    public final RecyclerView.ViewHolder holder;

    public ItemRemoveCallback(final ItemAnimator animator, final RecyclerView.ViewHolder holder) {
        super(1);
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        // Only a true argument resets the item view.
        if ((boolean)o) {
            ItemAnimator.clearView(this.holder.itemView);
        }
        this.animator.endAnimation(this.holder);
        final ItemAnimator animator = this.animator;
        // The finished callback fires only once no animations are left running.
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
        this.animator.pendingHolders.remove(this.holder);
        return UnitValue.INSTANCE;
    }
}
