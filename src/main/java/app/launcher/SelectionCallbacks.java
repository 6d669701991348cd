/*
 * Declares the callbacks a selection host supplies: toggling, a selectable check, building and
 * resolving handles over a date range, selecting, committing changes and observing items.
 * DefaultMethods fills in arguments a caller leaves out by reading a bit mask. A set bit either
 * nulls a parameter or, in createHandleDefault and resolveDefault, becomes the boolean flag
 * itself. Companion gives static entry points that forward to show, navigate and
 * IndexGuard.launch.
 */
package app.launcher;

import core.ItemType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public interface SelectionCallbacks extends BaseCallbacks {
    boolean onToggle(boolean add);

    boolean isSelectable();

    SelectionHandle createHandle(boolean useSelection, DateRange defaultValue, Function1 generator);

    Enum resolve(boolean useSelection, DateRange defaultValue, Function1 next, Continuation continuation);

    Selection getSelection();

    boolean trySelect(Selection selection, boolean useSelection, DateRange defaultValue);

    void addListener(SelectionListener<Selection> listener);

    void select(Selection selection, DateRange defaultValue);

    Object commit(Continuation continuation, Function1 calendarAction);

    void onCommit(SelectionChange changes);

    <ItemId> void observeItems(Function1<? super Selector<ItemId>.Item, UnitValue> listener);

    boolean isAllowed(SelectionChange changes, boolean useSelection);

    final class DefaultMethods {
        /**
         * Bit 0 nulls the selection and bit 2 nulls the default value, while useSelection passes
         * through as given. With mask 5, which is 1 plus 4, trySelect receives null, useSelection
         * and null.
         */
        public static boolean trySelectDefault(SelectionCallbacks callbacks, Selection selection, boolean useSelection, DateRange defaultValue, int i) {
            if ((i & 1) != 0) {
                selection = null;
            }
            if ((i & 4) != 0) {
                defaultValue = null;
            }
            return callbacks.trySelect(selection, useSelection, defaultValue);
        }

        // Bit 0 of the mask becomes the selection flag, bit 1 drops the default value
        public static Selection createHandleDefault(SelectionCallbacks callbacks, DateRange defaultValue, Function1 generator, int i) {
            if ((i & 2) != 0) {
                defaultValue = null;
            }
            // With mask 1 the flag is true and the default is kept; with mask 3 the flag is true
            // and the default becomes null; with mask 0 the flag is false.
            return callbacks.createHandle((i & 1) != 0, defaultValue, generator);
        }

        // Bit 0 of the mask becomes the selection flag, bit 1 drops the default value
        public static Object resolveDefault(SelectionCallbacks callbacks, DateRange defaultValue, Function1 next, Continuation continuation, int i) {
            if ((i & 2) != 0) {
                defaultValue = null;
            }
            return callbacks.resolve((i & 1) != 0, defaultValue, next, continuation);
        }
    }

    /** The forms the Java callers use; the mask stands for arguments they leave out. */
    final class Companion {
        private Companion() {
        }

        public static void show(SelectionCallbacks callbacks, ItemType type, Function1 build, int mask) {
            callbacks.show(type, build);
        }

        public static void navigate$default(SelectionCallbacks callbacks, Object options, Object route, int mask) {
            callbacks.navigate(route);
        }

        /**
         * Hands the mask on unchanged to IndexGuard.launch along with the context and block.
         */
        public static Job launch(SelectionCallbacks callbacks, CoroutineContext context, Function2 block, int mask) {
            return IndexGuard.launch(callbacks, context, block, mask);
        }
    }
}
