package app.launcher;

import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class SerializersModuleImpl extends AbstractSerialCoder {
    public final Map<SerializerLookup<?>, SerializerProvider> classSerializers;
    public final Map<SerializerLookup<?>, Map<SerializerLookup<?>, KSerializer<?>>> polymorphicSerializers;
    public final Map<SerializerLookup<?>, Function1<?, SerializationStrategy<?>>> polymorphicDefaults;
    public final Map<SerializerLookup<?>, Map<String, KSerializer<?>>> namedSerializers;
    public final Map<SerializerLookup<?>, Function1<String, DeserializationStrategy<?>>> namedDefaults;

    public SerializersModuleImpl() {
        // All tables share the same empty backing map
        this.classSerializers = ModuleRegistry.sharedModules;
        // These casts reuse one map object under five value types, so an entry put through any
        // field is visible through all five.
        this.polymorphicSerializers = (Map<SerializerLookup<?>, Map<SerializerLookup<?>, KSerializer<?>>>) (Map) this.classSerializers;
        this.polymorphicDefaults = (Map<SerializerLookup<?>, Function1<?, SerializationStrategy<?>>>) (Map) this.polymorphicSerializers;
        this.namedSerializers = (Map<SerializerLookup<?>, Map<String, KSerializer<?>>>) (Map) this.polymorphicDefaults;
        this.namedDefaults = (Map<SerializerLookup<?>, Function1<String, DeserializationStrategy<?>>>) (Map) this.namedSerializers;
    }


    @Override
    public <T> KSerializer<T> serializerFor(SerializerLookup<T> lookup, List<? extends KSerializer<?>> list) {
        // Returns null when no provider is registered or its serializer is not a KSerializer. The
        // type-argument list is never consulted.
        SerializerProvider provider = this.classSerializers.get(lookup);
        KSerializer<?> serializer = provider != null ? provider.getSerializer() : null;
        if (serializer instanceof KSerializer) {
            //noinspection unchecked
            return (KSerializer<T>) serializer;
        }
        return null;
    }

    @Override
    public DeserializationStrategy findPolymorphicDeserializer(String str, SerializerLookup serializer) {
        Map<String, KSerializer<?>> map = this.namedSerializers.get(serializer);
        KSerializer<?> kSerializer = map != null ? map.get(str) : null;
        // The instanceof check also turns a missing entry into null, so the method falls through
        // to the default factory.
        KSerializer<?> kSerializer2 = (KSerializer) (kSerializer instanceof KSerializer ? kSerializer : null);
        if (kSerializer2 != null) {
            return kSerializer2;
        }
        // A default is used only when TypeChecks.isArity(1, ...) accepts it. Anything else is
        // treated as absent, and the method returns null.
        Object defaultValue = this.namedDefaults.get(serializer);
        if (!TypeChecks.isArity(1, defaultValue)) {
            defaultValue = null;
        }
        Function1 defaultFactory = (Function1) defaultValue;
        if (defaultFactory != null) {
            return (DeserializationStrategy) defaultFactory.invoke(str);
        }
        return null;
    }

    @Override
    public SerializationStrategy encodeAsSerializer(Object value, SerializerLookup serializer) {
        // A value that is not an instance of the base class gets no serializer, and no table is
        // consulted.
        if (!ColorUtils.javaClassOf(serializer).isInstance(value)) {
            return null;
        }
        Map<SerializerLookup<?>, KSerializer<?>> map = this.polymorphicSerializers.get(serializer);
        // The key is the value's exact runtime class, so a subclass of a registered class misses
        // here and falls through to the default.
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
            return (SerializationStrategy) defaultFactory.invoke(value);
        }
        return null;
    }

    @Override
    public void setParserOptions(ParserOptions parserOptions) {
        for (Map.Entry<SerializerLookup<?>, SerializerProvider> entry : this.classSerializers.entrySet()) {
            SerializerLookup<?> serializer = entry.getKey();
            SerializerProvider nullableSerializerValue = entry.getValue();
            if (nullableSerializerValue instanceof SerializerProvider.NoSerializer) {
                nullableSerializerValue.getClass();
                throw null;
            }
            if (nullableSerializerValue instanceof SerializerProvider.Unavailable) {
                nullableSerializerValue.getClass();
            }
        }
        for (Map.Entry<SerializerLookup<?>, Map<SerializerLookup<?>, KSerializer<?>>> entry : this.polymorphicSerializers.entrySet()) {
            SerializerLookup<?> serializer = entry.getKey();
            Map<SerializerLookup<?>, KSerializer<?>> map = entry.getValue();
            for (Map.Entry<SerializerLookup<?>, KSerializer<?>> innerEntry : map.entrySet()) {
                // Each subclass serializer is registered under its own lookup key. The outer
                // base-class key is not passed on.
                parserOptions.register((SerializerLookup) innerEntry.getKey(), (KSerializer) innerEntry.getValue());
            }
        }
        for (Map.Entry<SerializerLookup<?>, Function1<?, SerializationStrategy<?>>> entry : this.polymorphicDefaults.entrySet()) {
            SerializerLookup<?> serializer = entry.getKey();
            Function1<?, SerializationStrategy<?>> defaultFactory = entry.getValue();
            // Default factories are only checked for a one-argument shape here. They are never
            // handed to parserOptions.
            TypeChecks.checkArity(1, defaultFactory);
        }
        for (Map.Entry<SerializerLookup<?>, Function1<String, DeserializationStrategy<?>>> entry : this.namedDefaults.entrySet()) {
            SerializerLookup<?> serializer = entry.getKey();
            Function1<String, DeserializationStrategy<?>> defaultFactory = entry.getValue();
            TypeChecks.checkArity(1, defaultFactory);
        }
    }
}
