/*
 * Wraps a kotlinx.serialization SerialDescriptor to describe the nullable form of the same type.
 * Element queries, kind, annotations and the inline flag all pass straight to the wrapped
 * descriptor. Only the serial name differs, gaining a trailing "?", along with the nullable flag,
 * which is always true, and the name set, which is computed once. Two wrappers are equal when
 * their wrapped descriptors are equal, and hashCode is derived from the wrapped hash to agree with
 * that.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set<String> elementNames;

    public NullableSerialDescriptor(SerialDescriptor descriptor) {
        this.original = descriptor;
        // A descriptor named "Point" becomes "Point?", so the nullable form has a name distinct
        // from the non-null one.
        this.serialName = descriptor.getSerialName() + "?";
        // Computed once here and returned as is by every getSerialNames call.
        this.elementNames = ColorUtils.cachedNames(descriptor);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof NullableSerialDescriptor) && Intrinsics.areEqual(this.original, ((NullableSerialDescriptor) other).original));
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 usually sets this hash apart from the wrapped descriptor's own hash.
        // Because it depends only on the wrapped descriptor, it stays consistent with equals.
        return this.original.hashCode() * 31;
    }

    @Override
    public Set<String> getSerialNames() {
        return this.elementNames;
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public String toString() {
        return this.original + "?";
    }
}
