/*
 * Supplies the container with an Image. Each invoke ignores both of its arguments and returns a
 * new instance, so no two calls share one.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Image that the container serves under its key. */
public final class ImageProvider extends FunctionBase implements Function2 {
    public static final ImageProvider INSTANCE = new ImageProvider();

    public ImageProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Image();
    }
}
