/*
 * Passes the arity straight to Kotlin's Lambda. The providers here pass 2 and HelperInitializer
 * passes 0.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

/** A function object of a fixed arity: Kotlin's lambda base under the name the tree uses. */
public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
