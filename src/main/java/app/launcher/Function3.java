/*
 * Generic function type that takes three arguments and returns R.
 */
package app.launcher;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    /**
     * The lambda function.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
