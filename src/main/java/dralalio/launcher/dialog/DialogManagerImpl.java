/*
 * Keeps an ordered stack of DialogBuilder dialogs for one Owner screen and reports the top one as
 * the Selection. Every way in (show, navigate, createHandle, trySelect) ends in select, which
 * pushes the dialog, shows it and notifies the listeners. Dialogs leave only through onClosed,
 * which dismissAll triggers. The enabled flag and the owner's finishing or destroyed state gate
 * every push, and key events reach only the top dialog.
 */
package dralalio.launcher.dialog;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.launcher.DateRange;
import app.launcher.DialogManagerContinuation;
import app.launcher.IndexGuard;
import app.launcher.KeyDispatcher;
import app.launcher.MessageHost;
import app.launcher.Owner;
import app.launcher.Selection;
import app.launcher.SelectionCallbacks;
import app.launcher.SelectionChange;
import app.launcher.SelectionHandle;
import app.launcher.SelectionListener;
import app.launcher.Selector;
import app.launcher.UnitValue;
import core.ItemType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The dialogs of one screen. Each dialog is built by a function given a MessageHost, and the
 * last one shown is the selection. Work started through it runs in the screen's lifecycle.
 */
public final class DialogManagerImpl implements SelectionCallbacks, KeyDispatcher {
    public final Owner owner;
    /**
     * Oldest first; the last one is the selection. select skips a dialog already present, so each
     * dialog appears at most once.
     */
    public final List<DialogBuilder> shown = new ArrayList<>();
    public final List<SelectionListener<Selection>> listeners = new ArrayList<>();
    /**
     * Changed only by onToggle; while it is false, select and showDialog show nothing.
     */
    public boolean enabled = true;

    public DialogManagerImpl(Owner owner) {
        this.owner = owner;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext();
    }

    public InputMethodManager getInputMethodManager() {
        return owner.getSystemService(InputMethodManager.class);
    }

    @Override
    public void show(ItemType type, Function1<? super MessageHost, Unit> build) {
        // Returns at once: showDialog runs in work launched through IndexGuard on this scope, with
        // replace true, so the dialogs already shown are closed first.
        IndexGuard.launch(this, null, (scope, continuation) -> showDialog(true, type, build, continuation), 3);
    }

    @Override
    public void showContent(Function1<? super MessageHost, Unit> content) {
        show(null, content);
    }

    /** A route is an Intent to start or a function that builds a dialog. */
    @Override
    public void navigate(Object route) {
        // An Intent starts an activity and leaves the dialogs alone; a function replaces them
        // through show; null or any other object throws.
        if (route instanceof Intent) {
            owner.startActivity((Intent) route);
        } else if (route instanceof Function1) {
            show(null, (Function1<? super MessageHost, Unit>) route);
        } else {
            throw new IllegalArgumentException("Not a route: " + route);
        }
    }

    /**
     * Shows the dialog that build makes (after closing the ones shown when replace is set) and
     * returns once it is closed. Nothing is shown while the screen cannot show dialogs.
     */
    public final Object showDialog(boolean replace, ItemType type, Function1 build, Continuation<? super Unit> continuation) {
        DialogManagerContinuation state;
        // A DialogManagerContinuation with the top bit of label set is this call resuming;
        // clearing the bit leaves the step to resume at.
        if (continuation instanceof DialogManagerContinuation
                && (((DialogManagerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DialogManagerContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DialogManagerContinuation(this, (Continuation) continuation);
        }
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // Checked first, so a screen that cannot show dialogs keeps its current ones and
                // runs no builder.
                if (!isSelectable()) {
                    return Unit.INSTANCE;
                }
                if (replace) {
                    dismissAll();
                }
                DialogBuilder dialog = build(type, build);
                select(dialog, null);
                // Set before join so that a suspended call resumes in case 1. While the dialog is
                // open, join returns COROUTINE_SUSPENDED, which is passed up; once the dialog
                // closes, the call finishes with Unit.
                state.label = 1;
                Object joined = dialog.getClosed().join(state);
                if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return joined;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    private DialogBuilder build(ItemType type, Function1 build) {
        DialogBuilder dialog = new DialogBuilder(this, type);
        build.invoke(dialog);
        return dialog;
    }

    private void dismissAll() {
        // Loops over a copy because each dismissal can reach onClosed, which removes from shown
        // while the loop runs.
        for (DialogBuilder dialog : new ArrayList<>(shown)) {
            dialog.dismiss();
        }
    }

    /** Called by a dialog once it is closed. */
    public void onClosed(DialogBuilder dialog) {
        // A dialog not in shown, such as one closed twice, notifies no one.
        if (shown.remove(dialog)) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        Selection selection = getSelection();
        // All listeners get the one selection read before the loop; the copy lets a listener add
        // another listener mid-loop.
        for (SelectionListener<Selection> listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(selection);
        }
    }

    /** Off closes the dialogs shown and lets no new one show; true when the state changed. */
    @Override
    public boolean onToggle(boolean add) {
        // Example: from enabled, onToggle(false) returns true. Repeating it returns false yet
        // dismisses again, which does nothing on the empty stack. Turning back on reopens nothing.
        boolean changed = enabled != add;
        enabled = add;
        if (!add) {
            dismissAll();
        }
        return changed;
    }

    @Override
    public boolean isSelectable() {
        return enabled && !owner.isFinishing() && !owner.isDestroyed();
    }

    /** Builds the dialog and shows it as trySelect allows; the default value is not used. */
    @Override
    public SelectionHandle createHandle(boolean useSelection, DateRange defaultValue, Function1 generator) {
        DialogBuilder dialog = build(null, generator);
        trySelect(dialog, useSelection, defaultValue);
        return dialog;
    }

    @Override
    public Enum resolve(boolean useSelection, DateRange defaultValue, Function1 next, Continuation continuation) {
        throw new UnsupportedOperationException("Nothing in the app resolves a selection");
    }

    @Override
    public Selection getSelection() {
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Selects the dialog when none is shown, or in any case when useSelection is set. */
    @Override
    public boolean trySelect(Selection selection, boolean useSelection, DateRange defaultValue) {
        // Example: with one dialog shown and useSelection false, this returns false; with none
        // shown, or with useSelection true, the dialog goes on top.
        if (!useSelection && getSelection() != null) {
            return false;
        }
        // True means select ran, not that the dialog shows: select still drops a duplicate, or any
        // dialog while the screen cannot show dialogs.
        select(selection, defaultValue);
        return true;
    }

    @Override
    public void addListener(SelectionListener<Selection> listener) {
        listeners.add(listener);
    }

    /** Shows the dialog on top of the ones shown; the default value is not used. */
    @Override
    public void select(Selection selection, DateRange defaultValue) {
        // Any Selection that is not a DialogBuilder throws ClassCastException here.
        DialogBuilder dialog = (DialogBuilder) selection;
        if (shown.contains(dialog) || !isSelectable()) {
            return;
        }
        shown.add(dialog);
        dialog.show();
        notifyListeners();
    }

    @Override
    public Object commit(Continuation continuation, Function1 calendarAction) {
        throw new UnsupportedOperationException("Nothing in the app commits a selection");
    }

    @Override
    public void onCommit(SelectionChange changes) {
        throw new UnsupportedOperationException("Nothing in the app commits a selection");
    }

    @Override
    public <ItemId> void observeItems(Function1<? super Selector<ItemId>.Item, UnitValue> listener) {
        throw new UnsupportedOperationException("Nothing in the app has selector items");
    }

    @Override
    public boolean isAllowed(SelectionChange changes, boolean useSelection) {
        throw new UnsupportedOperationException("Nothing in the app commits a selection");
    }

    /** Hands the key event to the dialog on top; true when it consumed it. */
    @Override
    public boolean dispatch(KeyEvent event) {
        Selection selection = getSelection();
        // With no selection this returns false, leaving the event to the caller; dialogs below the
        // top never see keys.
        return selection != null && ((DialogBuilder) selection).getKeyForwarder().onKeyEvent(event);
    }
}
