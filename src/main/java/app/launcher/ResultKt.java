/*
 * Hands out image loaders: every call to imageLoader() builds a new ImageLoaderHandle, so callers
 * never share one.
 */
package app.launcher;

/** The image loader's top-level functions. Not kotlin.ResultKt, which files import by name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static ImageLoaderHandle imageLoader() {
        return new ImageLoaderHandle();
    }
}
