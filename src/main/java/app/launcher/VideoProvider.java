/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new Video.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Video that the container serves under its key. */
public final class VideoProvider extends FunctionBase implements Function2 {
    public static final VideoProvider INSTANCE = new VideoProvider();

    public VideoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Video();
    }
}
