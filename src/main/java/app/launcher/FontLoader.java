/*
 * Resolves a typeface for a font request in one of three ways: from a named system family, from a
 * downloadable-font query, or from a font resource through a loader picked once by SDK level.
 * Query loads go through a shared worker, whose cache is keyed by the query id and italic flag. On
 * a miss the worker either loads on the calling thread, loads on its executor with a timeout, or
 * loads asynchronously, queueing callers for the same key in a pending map under a lock. Callbacks
 * for queries run through a main-thread handler. Non-null results that reach the end of loadFont
 * are also stored in this class's own small cache.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FontLoader {

    /**
     * An LRU cache for retrieving loaded typefaces.
     */
    public static final MemoryCache<String, Typeface> typefaceCache;

    /**
     * Assigned in the static initializer by SDK level; loadFont uses it only for font resources.
     */
    public static LoaderImpl loaderImpl;

    /**
     * Joins the package name, query, weight, id and italic flag with hyphens. For example, package
     * p, query "x", weight 400, id 7 and italic 0 give "p-x-400-7-0". getResourcePackageName
     * throws if id is not a valid resource id.
     */
    public static String buildCacheKey(
            final Resources resources,
            final int id,
            final String query,
            final int weight,
            final int italic) {

        return resources.getResourcePackageName(id)
                + '-' + query
                + '-' + Integer.toString(weight)
                + '-' + Integer.toString(id)
                + '-' + Integer.toString(italic);
    }

    /**
     * Returns the typeface when it is known before returning, and null when the load is queued or
     * fails. The callback, if any, hears of success or failure code -3.
     */
    public static Typeface loadFont(
            final Context context,
            final FontSources.FontRequestBase request,
            final Resources resources,
            final int id,
            final String fontVariationSettings,
            final int weight,
            final int italic,
            final FontCallbacks.FontResultCallback callback,
            final boolean isBlocking) {

        Typeface result = null;
        if (request instanceof FontSources.FontRequest) {
            final FontSources.FontRequest fontRequest = (FontSources.FontRequest) request;

            Typeface systemTypeface = null;

            final String systemFamilyName = fontRequest.systemFamilyName;
            // A named family counts only when it differs from the default typeface, since creating
            // an unknown family name can yield the default instead.
            if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
                final Typeface tmpTypeface = Typeface.create(systemFamilyName, Typeface.NORMAL);
                final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                if (tmpTypeface != null && !tmpTypeface.equals(defaultTypeface)) {
                    systemTypeface = tmpTypeface;
                }
            }

            // A system font is reported straight to the callback on the calling thread, returned
            // at once and not put in typefaceCache.
            if (systemTypeface != null) {
                if (callback != null) {
                    callback.onFontLoaded(systemTypeface);
                }
                return systemTypeface;
            }

            // Picks the synchronous path: when blocking, only if styleFlags is 0; when not
            // blocking, only if there is no callback. So a non-blocking call with a callback takes
            // the queued asynchronous branch.
            final boolean retryEnabled = isBlocking
                    ? fontRequest.styleFlags == 0
                    : callback == null;
            // -1 means no timeout; non-blocking calls always get -1, so on the synchronous path
            // they load on the calling thread.
            final int timeout = isBlocking ? fontRequest.timeoutMs : -1;
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            final FontCallbackWrapper callbackWrapper = new FontCallbackWrapper(callback);
            final FontQuery familyInfo = fontRequest.familyInfo;
            final HandlerCallback handlerCallback = new HandlerCallback(callbackWrapper, mainHandler);
            if (retryEnabled) {
                // The worker key is cacheId plus the italic flag, e.g. "abc-1", which is separate
                // from the buildCacheKey key used for typefaceCache.
                final String cacheKey = familyInfo.cacheId + "-" + italic;
                final Typeface cachedTypeface = FontRequestWorker.typefaceCache.get(cacheKey);
                if (cachedTypeface != null) {
                    // A hit is returned now but still reported by posting to the main handler, so
                    // the callback runs on the main thread.
                    mainHandler.post(new DeliverTypefaceTask(callbackWrapper, cachedTypeface));
                    result = cachedTypeface;
                } else if (timeout == -1) {
                    // No timeout: load on the calling thread.
                    final FontRequestWorker.TypefaceResult typefaceResult =
                            FontRequestWorker.fetchFont(cacheKey, context, familyInfo, italic);
                    handlerCallback.deliver(typefaceResult);
                    result = typefaceResult.typeface;
                } else {
                    // With a timeout, the fetch runs on the worker executor while this thread
                    // waits up to timeout milliseconds.
                    final SyncFontTask task = new SyncFontTask(cacheKey, context, familyInfo, italic);
                    try {
                        final Future future = FontRequestWorker.executor.submit(task);
                        final long timeoutMs = timeout;
                        Object fetched;
                        try {
                            fetched = future.get(timeoutMs, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            // A failure inside the task escapes loadFont as an unchecked
                            // exception; only interruption and timeout become failure reports.
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            // A timeout is turned into an InterruptedException so the outer catch
                            // reports it the same way as an interruption.
                            throw new InterruptedException("timeout");
                        }
                        final FontRequestWorker.TypefaceResult typefaceResult =
                                (FontRequestWorker.TypefaceResult) fetched;
                        handlerCallback.deliver(typefaceResult);
                        result = typefaceResult.typeface;
                    } catch (InterruptedException e) {
                        final RequestCallback failedCallback = handlerCallback.callback;
                        // Posts failure code -3 to the callback on the main thread; result stays
                        // null, so nothing is cached.
                        handlerCallback.handler.post(new DeliverFailureTask(failedCallback, -3));
                    }
                }
            } else {
                final String cacheKey = familyInfo.cacheId + "-" + italic;
                final Typeface cachedTypeface = FontRequestWorker.typefaceCache.get(cacheKey);
                if (cachedTypeface != null) {
                    mainHandler.post(new DeliverTypefaceTask(callbackWrapper, cachedTypeface));
                    result = cachedTypeface;
                } else {
                    final ResultForwarder forwarder = new ResultForwarder(handlerCallback);
                    // Under the shared lock, the first caller for a key creates the waiting list
                    // and starts the fetch. Later callers for that key only append their
                    // forwarder, so one fetch serves them all.
                    synchronized (FontRequestWorker.lock) {
                        final CompactMap<String, ArrayList<Receiver<FontRequestWorker.TypefaceResult>>> pending =
                                FontRequestWorker.pendingRequests;
                        final ArrayList<Receiver<FontRequestWorker.TypefaceResult>> waiting =
                                pending.getOrDefault(cacheKey, null);
                        if (waiting != null) {
                            // A request for this font is already running; wait for its result.
                            waiting.add(forwarder);
                            // Returning here also skips typefaceCache, so this caller learns the
                            // result only through its callback.
                            return null;
                        }
                        final ArrayList<Receiver<FontRequestWorker.TypefaceResult>> list = new ArrayList<>();
                        list.add(forwarder);
                        pending.put(cacheKey, list);
                    }
                    final AsyncFontTask task = new AsyncFontTask(cacheKey, context, familyInfo, italic);
                    final ThreadPoolExecutor executor = FontRequestWorker.executor;
                    final KeyedResultDispatcher dispatcher = new KeyedResultDispatcher(cacheKey);
                    // Replies go to the calling thread's looper when it has one, otherwise to the
                    // main looper, because new Handler() throws on a thread without a looper.
                    final Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                            : new Handler();
                    // result stays null on this path; the typeface reaches callers only through
                    // the forwarders registered above.
                    executor.execute(new HandlerReplyTask<>(replyHandler, task, dispatcher));
                }
            }
        } else {
            // Any request that is not a FontRequest is cast to FontResource, so any other subtype
            // throws ClassCastException.
            final FontSources.FontResource fontRes = (FontSources.FontResource) request;
            result = loaderImpl.loadFont(context, fontRes, resources, italic);
            // Font resources report to the callback here; font requests report through the handler.
            if (callback != null) {
                if (result != null) {
                    callback.onFontLoaded(result);
                } else {
                    callback.onFontFailed(-3);
                }
            }
        }
        if (result != null) {
            // The cache key uses fontVariationSettings as its query part.
            typefaceCache.put(buildCacheKey(resources, id, fontVariationSettings, weight, italic), result);
        }
        return result;
    }

    /**
     * Used on every font-request path, including cache hits, so a null callback is tolerated here
     * rather than checked by each caller.
     */
    public static final class FontCallbackWrapper extends RequestCallback {
        public FontCallbacks.FontResultCallback mFontResultCallback;
        public FontCallbackWrapper(FontCallbacks.FontResultCallback fontCallback) { mFontResultCallback = fontCallback; }

        // A request's outcome reaches the caller's callback, when there is one.
        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (mFontResultCallback != null) {
                mFontResultCallback.onFontLoaded(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (mFontResultCallback != null) {
                mFontResultCallback.onFontFailed(reason);
            }
        }
    }

    static {
        // Takes the newest loader the SDK level allows. On API 24 and 25, the API 24 loader is
        // used only when LoaderApi24.hiddenApi is non-null; otherwise the base loader is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            loaderImpl = new LoaderApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loaderImpl = new LoaderApi28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            loaderImpl = new LoaderApi26();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && LoaderApi24.hiddenApi != null) {
            loaderImpl = new LoaderApi24();
        } else {
            loaderImpl = new LoaderBase();
        }
        // The LRU cache is created with 16 as its capacity argument.
        typefaceCache = new MemoryCache<>(16);
    }
}
