/*
 * Passes the name, serializer and element count straight to kotlinx's plugin descriptor; the count
 * must match the elements added to it afterwards.
 */
package common;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of a class serializer, built element by element: kotlinx's own. */
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
