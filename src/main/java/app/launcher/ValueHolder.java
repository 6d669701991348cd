/*
 * Holds one CoreService passed to the constructor and returns it unchanged from get().
 */
package app.launcher;

public final class ValueHolder {
    public final CoreService delegate;

    public ValueHolder(CoreService service) {
        this.delegate = service;
    }

    public CoreService get() {
        return this.delegate;
    }
}
