/*
 * Factory function for the container. invoke ignores its scope and parameter arguments and returns
 * a new Audio on every call, and INSTANCE is the shared function object.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Audio that the container serves under its key. */
public final class AudioProvider extends FunctionBase implements Function2 {
    public static final AudioProvider INSTANCE = new AudioProvider();

    public AudioProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Audio();
    }
}
