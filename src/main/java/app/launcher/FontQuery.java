/*
 * Pairs a font request with its identifier. The id is read once, at construction, and serves as
 * the key under which typefaces fetched for that request are cached.
 */
package app.launcher;

import androidx.core.provider.FontRequest;

/** A font provider query (androidx's FontRequest) with the id that keys its cached results. */
public final class FontQuery {
    public final FontRequest request;
    public final String cacheId;

    public FontQuery(FontRequest request) {
        this.request = request;
        this.cacheId = request.getIdentifier();
    }
}
