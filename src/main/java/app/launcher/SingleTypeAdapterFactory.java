/*
 * Gson adapter factory that hands out one fixed adapter for two exact classes and declines every
 * other type.
 */
package app.launcher;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class exactType;
    public final Class hierarchyType;
    public final TypeAdapter typeAdapter;

    public SingleTypeAdapterFactory(Class exactType, Class hierarchyType, TypeAdapter standardAdapterProvider) {
        this.exactType = exactType;
        this.hierarchyType = hierarchyType;
        this.typeAdapter = standardAdapterProvider;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson typeContext, TypeToken<T> typeKey) {
        Class<? super T> cls = typeKey.getRawType();
        // The raw type must equal one of the two classes; subclasses do not match, and returning
        // null lets Gson try its other factories.
        return cls != this.exactType && cls != this.hierarchyType ? null : this.typeAdapter;
    }

    @Override
    public final String toString() {
        return "Factory[" + "type=" + this.exactType.getName() + "+" + this.hierarchyType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
