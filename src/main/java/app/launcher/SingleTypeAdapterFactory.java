package app.launcher;

public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final Class exactType;
    public final Class hierarchyType;
    public final ValueAdapter typeAdapter;

    public SingleTypeAdapterFactory(Class exactType, Class hierarchyType, AdapterProvider standardAdapterProvider) {
        this.exactType = exactType;
        this.hierarchyType = hierarchyType;
        this.typeAdapter = standardAdapterProvider;
    }

    @Override
    public final <T> ValueAdapter<T> create(TypeContext typeContext, TypeKey<T> typeKey) {
        Class<? super T> cls = typeKey.rawType;
        // Matches only when the raw type is one of the two classes exactly. Subclasses of
        // hierarchyType get null, like any other type.
        return cls != this.exactType && cls != this.hierarchyType ? null : this.typeAdapter;
    }

    @Override
    public final String toString() {
        return "Factory[" + "type=" + this.exactType.getName() + "+" + this.hierarchyType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
