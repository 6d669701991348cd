/*
 * Loads typefaces from font providers through androidx and keeps the successful ones in a cache
 * keyed by string. fetchFont checks the cache, then asks the provider for the family. failureOf
 * folds the provider's status and each font's code into one result code. The typeface is built
 * only when that code is SUCCESS. The executor, lock and pendingRequests are shared state for
 * callers that queue fetches and wait on their results.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches typefaces from font providers and keeps them by cache key ("cacheId-style"). Requests
 * for a key that is being fetched wait in pendingRequests for that fetch's result.
 */
public final class FontRequestWorker {
    private FontRequestWorker() {
    }

    /**
     * Only successful loads are put here, so a key that failed is fetched again on the next call.
     */
    public static final MemoryCache<String, Typeface> typefaceCache = new MemoryCache<>(16);

    /** One background thread, let go after 10 s without work. */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), task -> new Thread(task, "fonts"));

    /** Guards pendingRequests. */
    public static final Object lock = new Object();

    public static final CompactMap<String, ArrayList<Receiver<TypefaceResult>>> pendingRequests =
            new CompactMap<>();

    /** A fetched typeface, or the FontRequestCallback reason it could not be had. */
    public static final class TypefaceResult {
        public static final int SUCCESS = FontRequestCallback.RESULT_OK;

        public final Typeface typeface;
        public final int result;

        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.result = SUCCESS;
        }

        public TypefaceResult(int failure) {
            this.typeface = null;
            this.result = failure;
        }
    }

    /** The cached typeface for the key, or one fetched now (and cached) on the calling thread. */
    public static TypefaceResult fetchFont(String cacheKey, Context context, FontQuery query, int style) {
        // A cache hit returns without touching the provider. The key alone decides the hit,
        // whatever query or style is passed.
        final Typeface cached = typefaceCache.get(cacheKey);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        final FontsContractCompat.FontFamilyResult family;
        try {
            // Blocks the calling thread until the provider answers; the null cancellation signal
            // means the query cannot be cut short.
            family = FontsContractCompat.fetchFonts(context, null, query.request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        final int failure = failureOf(family);
        if (failure != TypefaceResult.SUCCESS) {
            return new TypefaceResult(failure);
        }
        // Built from every font in the family at the requested style. A null result is reported as
        // a load error and is not cached.
        final Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
        if (typeface == null) {
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        typefaceCache.put(cacheKey, typeface);
        return new TypefaceResult(typeface);
    }

    /** SUCCESS when the provider returned fonts that all loaded, else the reason. */
    private static int failureOf(FontsContractCompat.FontFamilyResult family) {
        // Wrong certificates are tested first because that status is also not STATUS_OK, and would
        // otherwise be reported as a plain load error.
        if (family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES) {
            return FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        }
        final FontsContractCompat.FontInfo[] fonts = family.getFonts();
        // An OK status that carries no fonts counts as not found, not as success.
        if (fonts == null || fonts.length == 0) {
            return FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        // The first font with a non-OK code decides the result, and later fonts are not looked at.
        // For example, codes of OK, 3 and -2 give 3, while OK followed by -2 gives
        // FAIL_REASON_FONT_LOAD_ERROR.
        for (FontsContractCompat.FontInfo font : fonts) {
            final int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                // Negative provider codes have no meaning of their own here.
                return code < 0 ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
            }
        }
        return TypefaceResult.SUCCESS;
    }
}
