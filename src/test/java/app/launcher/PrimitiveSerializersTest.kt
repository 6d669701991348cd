/*
 * Round-trips values through kotlinx JSON with DoubleSerializer and FloatArrayAdapter. A Double is
 * encoded as a bare number. A twelve-element float array and an empty array both decode back to
 * equal arrays.
 */
package app.launcher

import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class PrimitiveSerializersTest {
    @Test
    fun doublesAndFloatArraysRoundTripThroughJson() {
        val double = Json.encodeToString(DoubleSerializer.instance, 2.5)
        assertEquals("2.5", double)
        assertEquals(2.5, Json.decodeFromString(DoubleSerializer.instance, double))

        // The values 0, 0.5 … 5.5 are exact in binary floating point, so a zero tolerance is
        // enough.
        val values = FloatArray(12) { it * 0.5f }
        val array = Json.encodeToString(FloatArrayAdapter.INSTANCE, values)
        assertArrayEquals(values, Json.decodeFromString(FloatArrayAdapter.INSTANCE, array) as FloatArray, 0f)
        assertArrayEquals(FloatArray(0), Json.decodeFromString(FloatArrayAdapter.INSTANCE, "[]") as FloatArray, 0f)
    }
}
