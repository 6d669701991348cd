/*
 * Immutable event carrying the settings host whose entry was clicked, for handlers to act on.
 */
package app.launcher;

/** A click on a settings entry, posted on the settings host's event bus. */
public final class ClickEvent {
    public final ServiceAssembly source;

    public ClickEvent(ServiceAssembly source) {
        this.source = source;
    }
}
