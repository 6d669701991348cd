package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the Sesame search bridge's batch of results (another app's library, not served
 * here): which search it answers (iter counts the searches up), the term searched for, and the
 * results it is given.
 */
public class SearchResults {
    public final int iter;
    public final String queryTerm;
    public final List<Result> results;

    public SearchResults(int iter, String queryTerm, Result... results) {
        this.iter = iter;
        this.queryTerm = queryTerm;
        this.results = Arrays.asList(results);
    }

    /** One result: the label shown and the intent that opens it. */
    public static class Result {
        public final String label;
        public final Intent intent;

        public Result(String label, Intent intent) {
            this.label = label;
            this.intent = intent;
        }
    }
}
