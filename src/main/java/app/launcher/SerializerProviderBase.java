/*
 * The result is typed Object because it may be either a serializer or a failure, so callers must
 * check which it is before using it.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.reflect.KClass;

/**
 * Hands out the serializer of a class for a list of type arguments: the serializer itself, or a
 * Result.Failure holding why there is none.
 */
public interface SerializerProviderBase<T> {
    Object getSerializer(KClass kclass, ArrayList typeArguments);
}
