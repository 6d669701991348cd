/*
 * Function type with eight parameter types P1 to P8 and result R, declaring no methods.
 */
package app.launcher;

import kotlin.Function;

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {
}
