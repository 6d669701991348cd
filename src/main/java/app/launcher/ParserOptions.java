/*
 * Callback contract; each call registers one serializer under the class it handles.
 */
package app.launcher;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** Receives the serializers a module holds, each under its class. */
public interface ParserOptions {
    void register(KClass<?> kclass, KSerializer<?> serializer);
}
