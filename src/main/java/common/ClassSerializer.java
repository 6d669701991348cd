package common;

import kotlinx.serialization.internal.GeneratedSerializer;

/** A serializer written for one class: kotlinx's generated-serializer contract. */
public interface ClassSerializer<T> extends GeneratedSerializer<T> {
}
