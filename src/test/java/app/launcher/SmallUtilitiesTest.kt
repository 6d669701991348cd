/*
 * Checks small helpers one by one against plain expectations: keeping or dropping sequence items
 * by a predicate, taking top bits from a seeded random source, a key that keeps the class name it
 * was given, a spliterator that maps indexes, and a code mapper.
 */
package app.launcher

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Random
import java.util.Spliterator
import java.util.stream.Collectors
import java.util.stream.StreamSupport

class SmallUtilitiesTest {
    @Test
    fun filteredSequenceKeepsTheMatchingItems() {
        val source = sequenceOf(1, 2, 3, 4, 5)
        // The boolean picks the sense: true keeps items that match, false keeps those that don't.
        assertEquals(listOf(2, 4), FilteringIterable(source, true) { it % 2 == 0 }.toList())
        assertEquals(listOf(1, 3, 5), FilteringIterable(source, false) { it % 2 == 0 }.toList())
    }

    @Test
    fun nextBitsGivesTheTopBits() {
        val seeded = Random(42)
        val source = object : RandomSource() {
            override fun getRandom() = seeded
        }
        // A second Random with the same seed yields the same ints, which gives the expected
        // values; each nextBits call consumes one int.
        val ints = Random(42).let { r -> List(3) { r.nextInt() } }
        // Eight bits are the top byte of the first int, hence the unsigned shift by 24.
        assertEquals(ints[0] ushr 24, source.nextBits(8))
        assertEquals(ints[1], source.nextBits(32))
        assertEquals(0, source.nextBits(0))
    }

    @Test
    fun packageClassKeyKeepsTheClassNameGiven() {
        assertEquals("app.Main", PackageClassKey("app", "app.Main", "other").className)
    }

    @Test
    fun rangeMapperMapsEachIndex() {
        val mapped = StreamSupport.stream(RangeMapper.create(3, Spliterator.ORDERED) { "n$it" }, false)
        assertEquals(listOf("n0", "n1", "n2"), mapped.collect(Collectors.toList()))
    }

    @Test
    fun codeFlagMapperKnowsCodesZeroToFour() {
        // Codes 0 to 4 map to true; 5 and -1 do not.
        assertEquals(listOf(true, true, true, true, true, false, false), listOf(0, 1, 2, 3, 4, 5, -1).map(CodeFlagMapper.INSTANCE::hasFlag))
    }
}
