package app.launcher;

import java.lang.ref.WeakReference;

/** Holds the activity that currently owns the launcher's screens, without keeping it alive. */
public final class ContextData {
    public WeakReference<Owner> owner;

    public void store(WeakReference<Owner> owner) {
        this.owner = owner;
    }
}
