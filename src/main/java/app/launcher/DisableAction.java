/*
 * A three-argument suspend lambda run as a dialog button's action: each invocation builds a fresh
 * copy bound to the caller's continuation and runs its body at once. The body writes false to the
 * CALENDAR_EVENTS_ENABLED preference in CalendarEvents' shared preferences and finishes with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The calendar dialog's button that turns calendar events on home off (or keeps them off). wasEnabled is the setting when the dialog opened. */
public final class DisableAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CalendarEvents events;
    public final boolean wasEnabled;

    public DisableAction(CalendarEvents events, Continuation continuation, boolean wasEnabled) {
        super(3, continuation);
        this.events = events;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        // The copy carries the given continuation, and invokeSuspend starts with Unit as the
        // resumed result.
        return new DisableAction(events, (Continuation) continuation, wasEnabled).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, so the preference is not touched after
        // one.
        ResultKt.throwOnFailure(result);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        events.getPreferences().edit().putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false).apply();
        return UnitValue.INSTANCE;
    }
}
