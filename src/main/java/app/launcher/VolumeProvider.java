/*
 * A stateless two-argument factory shared through INSTANCE; every call ignores both arguments and
 * returns a new Volume.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the Volume that the container serves under its key. */
public final class VolumeProvider extends FunctionBase implements Function2 {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    public VolumeProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        return new Volume();
    }
}
