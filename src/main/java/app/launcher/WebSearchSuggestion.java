/*
 * Value object holding a search query and its URL, with equality over both fields compared with
 * Intrinsics.areEqual. toString starts with WebSearchSuggestion(query= and hands the builder, the
 * URL and a closing parenthesis to PreferenceWriter.appendClosing.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class WebSearchSuggestion {
    public final String query;
    public final String url;

    public WebSearchSuggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchSuggestion)) {
            return false;
        }
        WebSearchSuggestion other = (WebSearchSuggestion) obj;
        return Intrinsics.areEqual(this.query, other.query) && Intrinsics.areEqual(this.url, other.url);
    }

    public final int hashCode() {
        // Combines both fields that equals compares, e.g. query hash 2 and URL hash 5 give 2 * 31
        // + 5 = 67.
        return this.url.hashCode() + (this.query.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = Strings.builder("WebSearchSuggestion(query=");
        sb.append(this.query);
        sb.append(", url=");
        return PreferenceWriter.appendClosing(sb, this.url, ')');
    }
}
