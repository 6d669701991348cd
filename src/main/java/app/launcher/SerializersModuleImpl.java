/*
 * Looks up kotlinx.serialization serializers from five maps keyed by KClass. The maps hold class
 * serializers, subclass serializers under a polymorphic base, encoding default factories,
 * serializers by discriminator name, and decoding default factories. Each polymorphic lookup tries
 * its exact table first and then falls back to the matching default factory, returning null when
 * neither yields a result. setParserOptions walks the tables and passes the class and subclass
 * serializers to the given options.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class SerializersModuleImpl extends AbstractSerialCoder {
    public final Map<KClass<?>, SerializerProvider> classSerializers;
    public final Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polymorphicSerializers;
    public final Map<KClass<?>, Function1<?, SerializationStrategy<?>>> polymorphicDefaults;
    public final Map<KClass<?>, Map<String, KSerializer<?>>> namedSerializers;
    public final Map<KClass<?>, Function1<String, DeserializationStrategy<?>>> namedDefaults;

    public SerializersModuleImpl() {
        // Each table has a map of its own, so an entry of one kind never shows up in another.
        this.classSerializers = new HashMap<>();
        this.polymorphicSerializers = new HashMap<>();
        this.polymorphicDefaults = new HashMap<>();
        this.namedSerializers = new HashMap<>();
        this.namedDefaults = new HashMap<>();
    }


    @Override
    public <T> KSerializer<T> serializerFor(KClass<T> lookup, List<? extends KSerializer<?>> list) {
        // The map holds providers rather than serializers, so both an unknown class and a provider
        // whose serializer is null end in the null return below.
        SerializerProvider provider = this.classSerializers.get(lookup);
        KSerializer<?> serializer = provider != null ? provider.getSerializer() : null;
        if (serializer instanceof KSerializer) {
            //noinspection unchecked
            return (KSerializer<T>) serializer;
        }
        return null;
    }

    @Override
    public DeserializationStrategy findPolymorphicDeserializer(String discriminator, KClass serializer) {
        // The serializer stored under the exact discriminator string for this base class wins. For
        // base B holding an entry "circle", the name "circle" returns that serializer without
        // consulting any default.
        Map<String, KSerializer<?>> map = this.namedSerializers.get(serializer);
        KSerializer<?> kSerializer = map != null ? map.get(discriminator) : null;
        KSerializer<?> kSerializer2 = (KSerializer) (kSerializer instanceof KSerializer ? kSerializer : null);
        if (kSerializer2 != null) {
            return kSerializer2;
        }
        Object defaultValue = this.namedDefaults.get(serializer);
        // A stored value that fails the isArity(1, …) check is discarded before the cast, so the
        // method returns null instead of invoking it.
        if (!TypeChecks.isArity(1, defaultValue)) {
            defaultValue = null;
        }
        Function1 defaultFactory = (Function1) defaultValue;
        if (defaultFactory != null) {
            // The default factory receives the discriminator that had no entry and returns the
            // deserializer to use for it.
            return (DeserializationStrategy) defaultFactory.invoke(discriminator);
        }
        return null;
    }

    @Override
    public SerializationStrategy encodeAsSerializer(Object value, KClass serializer) {
        // A value that is not an instance of the base class gets no serializer at all, not even
        // from the default factory.
        if (!ColorUtils.javaClassOf(serializer).isInstance(value)) {
            return null;
        }
        Map<KClass<?>, KSerializer<?>> map = this.polymorphicSerializers.get(serializer);
        // The key is built from the value's runtime class, so this lookup succeeds only when an
        // entry was stored for that class under this base.
        KSerializer<?> kSerializer = map != null ? map.get(TypeKeys.keyOf(value.getClass())) : null;
        KSerializer<?> kSerializer2 = (KSerializer) (kSerializer instanceof SerializationStrategy ? kSerializer : null);
        if (kSerializer2 != null) {
            return (SerializationStrategy) kSerializer2;
        }
        Object defaultValue = this.polymorphicDefaults.get(serializer);
        if (!TypeChecks.isArity(1, defaultValue)) {
            defaultValue = null;
        }
        Function1 defaultFactory = (Function1) defaultValue;
        if (defaultFactory != null) {
            // The default factory receives the value itself and returns the strategy used to
            // encode it.
            return (SerializationStrategy) defaultFactory.invoke(value);
        }
        return null;
    }

    @Override
    public void setParserOptions(ParserOptions parserOptions) {
        // Only NoSerializer providers register their serializer; Unavailable providers and any
        // other kind add nothing to the options.
        for (Map.Entry<KClass<?>, SerializerProvider> entry : this.classSerializers.entrySet()) {
            KClass<?> serializer = entry.getKey();
            SerializerProvider nullableSerializerValue = entry.getValue();
            if (nullableSerializerValue instanceof SerializerProvider.NoSerializer) {
                nullableSerializerValue.getClass();
                parserOptions.register(serializer, nullableSerializerValue.getSerializer());
            }
            if (nullableSerializerValue instanceof SerializerProvider.Unavailable) {
                nullableSerializerValue.getClass();
            }
        }
        // Subclass entries are registered by subclass key alone, without the base class they were
        // stored under.
        for (Map.Entry<KClass<?>, Map<KClass<?>, KSerializer<?>>> entry : this.polymorphicSerializers.entrySet()) {
            KClass<?> serializer = entry.getKey();
            Map<KClass<?>, KSerializer<?>> map = entry.getValue();
            for (Map.Entry<KClass<?>, KSerializer<?>> innerEntry : map.entrySet()) {
                parserOptions.register((KClass) innerEntry.getKey(), (KSerializer) innerEntry.getValue());
            }
        }
        // The default tables register nothing; each factory is only passed to
        // TypeChecks.checkArity with an expected arity of 1.
        for (Map.Entry<KClass<?>, Function1<?, SerializationStrategy<?>>> entry : this.polymorphicDefaults.entrySet()) {
            KClass<?> serializer = entry.getKey();
            Function1<?, SerializationStrategy<?>> defaultFactory = entry.getValue();
            TypeChecks.checkArity(1, defaultFactory);
        }
        for (Map.Entry<KClass<?>, Function1<String, DeserializationStrategy<?>>> entry : this.namedDefaults.entrySet()) {
            KClass<?> serializer = entry.getKey();
            Function1<String, DeserializationStrategy<?>> defaultFactory = entry.getValue();
            TypeChecks.checkArity(1, defaultFactory);
        }
    }
}
