/*
 * Checks how SerializersModuleImpl answers lookups from its five registries. Class serializers
 * come from SerializerProvider entries. Polymorphic deserializers are found by name, with a
 * per-base default function. Encoding serializers are found by the value's class, again with a
 * default function. A second test covers providers that have no serializer and the callback pass
 * of setParserOptions. A third checks that CachingSerializerProvider calls its factory once per
 * distinct argument list and keeps failures as well as successes. Each test builds its own module,
 * so no state is shared between them.
 */
package app.launcher

import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SerializersModuleTest {
    private open class Shape
    private class Circle : Shape()
    private class Square : Shape()

    private val circleSerializer = String.serializer()
    private val fallback = Int.serializer()

    /**
     * Wraps a fixed serializer so the class registry can be filled with a ready answer;
     * getSerializer hands back the constructor's value unchanged.
     */
    private class Holding(private val serializer: KSerializer<*>) : SerializerProvider() {
        override fun getSerializer(): KSerializer<*> = serializer
    }

    @Test
    fun theModuleFindsClassPolymorphicAndDefaultSerializers() {
        val module = SerializersModuleImpl()
        module.classSerializers[Circle::class] = Holding(circleSerializer)
        module.namedSerializers[Shape::class] = mapOf("circle" to circleSerializer)
        module.namedDefaults[Shape::class] = { _: String -> fallback }
        module.polymorphicSerializers[Shape::class] = mapOf(Circle::class to circleSerializer)
        module.polymorphicDefaults[Shape::class] = { _: Shape -> fallback }

        assertSame(circleSerializer, module.serializerFor(Circle::class, emptyList()))
        // Square has no entry in classSerializers, so the lookup yields null rather than reaching
        // for Shape's polymorphic registrations.
        assertNull(module.serializerFor(Square::class, emptyList()))
        assertSame(circleSerializer, module.findPolymorphicDeserializer("circle", Shape::class))
        // "square" is missing from the named map for Shape, so the namedDefaults function answers
        // instead.
        assertSame(fallback, module.findPolymorphicDeserializer("square", Shape::class))
        assertSame(circleSerializer, module.encodeAsSerializer(Circle(), Shape::class))
        assertSame(fallback, module.encodeAsSerializer(Square(), Shape::class))
        // A String is not a Shape, so neither the polymorphic map nor the default function applies
        // and the result is null.
        assertNull(module.encodeAsSerializer("not a shape", Shape::class))
    }

    @Test
    fun providersWithoutASerializerAnswerNullAndAreHandedOn() {
        val module = SerializersModuleImpl()
        module.classSerializers[Circle::class] = SerializerProvider.Unavailable()
        module.classSerializers[Square::class] = SerializerProvider.NoSerializer()
        module.polymorphicSerializers[Shape::class] = mapOf(Circle::class to circleSerializer)
        val registered = mutableMapOf<KClass<*>, KSerializer<*>?>()

        assertNull(module.serializerFor(Circle::class, emptyList()))
        // The expected map holds Square with null from NoSerializer and Circle with its
        // polymorphic serializer.
        module.setParserOptions { kclass, serializer -> registered[kclass] = serializer }

        assertEquals(mapOf(Square::class to null, Circle::class to circleSerializer), registered)
        // Two separate NoSerializer instances must hash alike.
        assertEquals(SerializerProvider.NoSerializer().hashCode(), SerializerProvider.NoSerializer().hashCode())
    }

    @Test
    fun theProviderCachesOneResultPerTypeArgumentList() {
        var calls = 0
        val provider = CachingSerializerProvider<Any> { _, args ->
            calls++
            if (args.isEmpty()) throw IllegalStateException("needs an argument")
            @Suppress("UNCHECKED_CAST")
            circleSerializer as KSerializer<Any>
        }
        val one = ArrayList<Any>(listOf(typeOf<String>()))

        assertSame(circleSerializer, provider.getSerializer(Circle::class, one))
        // A copied list with the same element finds the cached entry, so equality of the argument
        // lists, not identity, picks the result and the factory is not called again.
        assertSame(circleSerializer, provider.getSerializer(Circle::class, ArrayList<Any>(one)))
        // The factory throws for an empty list; the provider returns that as a Result.Failure
        // rather than letting it propagate.
        val failure = provider.getSerializer(Circle::class, ArrayList<Any>()) as Result.Failure
        // The empty list already failed once, and this repeat must not call the factory again;
        // that is why calls ends at 2, one success and one failure.
        provider.getSerializer(Circle::class, ArrayList<Any>())

        assertEquals("needs an argument", failure.exception.message)
        assertEquals(2, calls)
    }
}
