/*
 * Declares a single-method callback; implementers receive each SearchResults value through
 * onComplete.
 */
package ninja.sesame.lib.bridge.v1;

/** Stands in for the Sesame search bridge's callback (another app's library, not served here): it hands over each batch of results. */
public interface SuggestOnComplete {
    void onComplete(SearchResults results);
}
