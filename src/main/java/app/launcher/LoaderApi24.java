/*
 * Sends font loading on API 24 and 25 down the generic path by keeping hiddenApi null.
 */
package app.launcher;

/**
 * The loader for API 24 and 25. Its own path needs the platform's hidden font-family API, which
 * this build does not reach (androidx keeps its access to it package-private): hiddenApi stays
 * null, so FontLoader uses LoaderBase on those levels.
 */
public class LoaderApi24 extends LoaderBase {
    /**
     * A null value means the path specific to this level cannot be used.
     */
    public static final Object hiddenApi = null;
}
