/*
 * Base type for callbacks that receive one value of type S.
 */
package app.launcher;

public abstract class ValueConsumer<S> {
    public abstract void accept(S value);
}
