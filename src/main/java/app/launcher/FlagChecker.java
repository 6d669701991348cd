/*
 * One method, so implementations can be given as lambdas.
 */
package app.launcher;

/** Tells whether a code stands for a known flag. */
public interface FlagChecker {
    boolean hasFlag(int code);
}
