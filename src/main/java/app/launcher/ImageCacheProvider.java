/*
 * Supplies the container with an ImageCache. Each invoke ignores both of its arguments and returns
 * a new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the ImageCache that the container serves under its key. */
public final class ImageCacheProvider extends FunctionBase implements Function2 {
    public static final ImageCacheProvider INSTANCE = new ImageCacheProvider();

    public ImageCacheProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new ImageCache();
    }
}
