/*
 * Checks the kotlinx.serialization mapping of WallpaperCollectionManifest and WallpaperInfo on the
 * plain JVM. A manifest decodes and survives a round trip, a missing required field raises
 * MissingFieldException naming it, and the serializer rejects an element index that WallpaperInfo
 * does not have.
 */
package dralalio.launcher.theming.wallpapers

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WallpaperManifestTest {
    private val manifestJson = """{"updated":1700000000,"wallpapers":[
        {"name":"Dunes","path":"w/dunes.jpg","thumb":"t/dunes.jpg"},
        {"name":"Lake","path":"w/lake.jpg","thumb":"t/lake.jpg"}]}"""

    @Test
    fun jsonDecodesTheManifestAndEncodesItBack() {
        val manifest = Json.decodeFromString<WallpaperCollectionManifest>(manifestJson)

        // The L matters: assertEquals compares boxed values, so this passes only if updated
        // decodes to a Long.
        assertEquals(1700000000L, manifest.updated)
        assertEquals(listOf("Dunes", "Lake"), manifest.wallpapers.map { it.name })
        assertEquals("t/lake.jpg", manifest.wallpapers[1].thumb)
        val again = Json.encodeToString(manifest)
        // Objects are compared rather than strings, since the encoder writes no whitespace while
        // manifestJson has line breaks.
        assertEquals(manifest, Json.decodeFromString<WallpaperCollectionManifest>(again))
    }

    @Test
    fun aMissingRequiredFieldFails() {
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString<WallpaperInfo>("""{"name":"Dunes","path":"w/dunes.jpg"}""")
        }
        assertEquals(listOf("thumb"), error.missingFields)
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString<WallpaperCollectionManifest>("""{"updated":1}""")
        }
    }

    @Test
    fun anElementIndexPastTheDescriptorFails() {
        // Index 3 is past WallpaperInfo's last field (name, path and thumb sit at 0 to 2), and
        // beginStructure hands back this same decoder, so the very first index read fails before
        // any value is decoded.
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 3
            override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
        }
        val error = assertThrows(SerializationException::class.java) {
            WallpaperInfo.`$serializer`.INSTANCE.deserialize(decoder)
        }
        assertEquals("An unknown field for index 3", error.message)
    }
}
