/*
 * Checks StackTraceChain.trim. It tries each processor in order on the full trace and returns the
 * first result of at most 1024 frames. If none fits, it cuts the trace to its first 1024 frames. A
 * trace already within the limit comes back as the same array, with no processor called.
 */
package app.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StackTraceChainTest {
    private fun trace(size: Int) = Array(size) { StackTraceElement("C", "m$it", "C.kt", it) }

    @Test
    fun traceOverTheLimitIsCutToItsFirst1024Frames() {
        val tried = mutableListOf<Int>()
        val useless = StackTraceProcessor { tried += it.size; it.copyOf(1500) }
        val long = trace(3000)
        val cut = StackTraceChain(useless, useless).trim(long)
        // Each processor sees the full 3000 frames, not the previous processor's 1500.
        assertEquals(listOf(3000, 3000), tried)
        assertEquals(long.take(1024), cut.toList())
    }

    @Test
    fun firstProcessorToFitWinsAndShortTracesStayAsTheyAre() {
        val short = trace(10)
        val fits = StackTraceProcessor { short }
        val never = StackTraceProcessor { throw AssertionError() }
        assertSame(short, StackTraceChain(fits, never).trim(trace(2000)))
        val limit = trace(1024)
        // A trace of exactly 1024 frames is within the limit, so the throwing processor is never
        // called.
        assertSame(limit, StackTraceChain(never).trim(limit))
    }
}
