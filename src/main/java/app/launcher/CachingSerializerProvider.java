/*
 * Hands out serializers made by a factory function. Each outcome is remembered in a
 * SerializerCacheMap, so the same class and type-argument list always get the same answer.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

public final class CachingSerializerProvider<T> implements SerializerProviderBase<T> {
    public final Function2<KClass<Object>, List<? extends KType>, KSerializer<T>> factory;
    public final SerializerCacheMap cache = new SerializerCacheMap();

    public CachingSerializerProvider(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends KSerializer<T>> factory) {
        // The double cast only widens the factory's generic bounds. Both types erase to Function2,
        // so nothing is checked at run time.
        this.factory = (Function2<KClass<Object>, List<? extends KType>, KSerializer<T>>) (Function2) factory;
    }

    @Override // app.launcher.SerializerProviderBase
    public final Object getSerializer(KClass serializerLookup, ArrayList arrayList) {
        // Two-level cache: an entry per lookup key, then serializers keyed by the argument list.
        // The list must not change after it is stored as a key.
        ConcurrentHashMap concurrentHashMap = this.cache.get(ColorUtils.getKey(serializerLookup)).serializers;
        Object obj = concurrentHashMap.get(arrayList);
        if (obj == null) {
            // Failures are cached as well, so the factory runs once per argument list.
            Object value;
            try {
                value = this.factory.invoke(serializerLookup, arrayList);
            } catch (Throwable th) {
                value = new Result.Failure(th);
            }
            // Wrapping in Result lets the map hold a null serializer, which ConcurrentHashMap
            // refuses as a value.
            obj = new Result<>(value);
            // Concurrent callers may both run the factory, but all of them receive whichever
            // result was stored first.
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(arrayList, obj);
            if (objPutIfAbsent != null) {
                obj = objPutIfAbsent;
            }
        }
        // This is either the serializer or a Result.Failure holding the factory's exception;
        // callers must tell the two apart.
        return ((Result) obj).value;
    }
}
