/*
 * Exposes one shared INSTANCE whose get returns the value of a supplier built around a
 * ModelSerializer, cast to Model.
 */
package app.launcher;

public final class SerializerSingleton implements ValueSupplier {
    public static final SerializerSingleton INSTANCE = new SerializerSingleton();

    public final ValueSupplier serializer = ColorUtils.lazy(new ModelSerializer(new ModelFactory()));

    public SerializerSingleton() {
    }

    @Override
    public final Object get() {
        return (Model) serializer.get();
    }
}
