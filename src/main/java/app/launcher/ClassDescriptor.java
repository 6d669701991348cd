/*
 * Pairs a field name with a class-keyed property map; the constructor keeps the caller's map
 * itself, so later changes to it show here.
 */
package app.launcher;

import java.util.Map;

/** Names one field of an encoded object, with its properties keyed by their type. */
public final class ClassDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public ClassDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
