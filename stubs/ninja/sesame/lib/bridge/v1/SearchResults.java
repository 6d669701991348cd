package ninja.sesame.lib.bridge.v1;

/**
 * Stands in for the Sesame search bridge's batch of results (another app's library, not served
 * here): which search it answers (iter counts the searches up) and the term searched for.
 */
public class SearchResults {
    public final int iter;
    public final String queryTerm;

    public SearchResults(int iter, String queryTerm) {
        this.iter = iter;
        this.queryTerm = queryTerm;
    }
}
