/*
 * Single-value enum, so FROM_VIEW is the only policy a caller can pass.
 */
package app.launcher;

/** How ActivityOptionsFactory builds the options of a started screen: from the tapped view. */
public enum OptionsPolicy {
    FROM_VIEW
}
