/*
 * getScope gives the part's own scope.
 */
package app.launcher;

/** A part with a container scope of its own, which its lookups use before the root one. */
public interface DiScopeComponent {
    Scope getScope();
}
