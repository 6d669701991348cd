/*
 * Runs CancelJob against a JobStore whose client-side Http2Writer writes frames into an okio
 * Buffer, with stream 3 pending. A successful cancel returns -1, writes one RST_STREAM frame and
 * removes 3 from pendingJobs. Once the store's database is closed, the cancel still returns -1 but
 * leaves 3 pending. Each test gets new fields, so both start from the set {3}.
 */
package app.launcher

import okhttp3.internal.http2.Http2Writer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class CancelJobTest {
    private val frames = Buffer()
    private val store = JobStore(Http2Writer(frames, true)).apply { pendingJobs.add(3) }

    @Test
    fun cancelResetsThePushedStreamAndDropsItsPendingRequest() {
        assertEquals(-1L, CancelJob("cancel", store, 3, emptyList<Any>()).execute())
        // RST_STREAM frame: length 4, type 3, no flags, stream 3, then the CANCEL code 8.
        assertEquals("00000403000000000300000008", frames.readByteString().hex())
        assertEquals(emptySet<Int>(), store.pendingJobs)
    }

    @Test
    fun aFailedWriteKeepsTheRequestPending() {
        store.database.close()
        assertEquals(-1L, CancelJob("cancel", store, 3, emptyList<Any>()).execute())
        assertEquals(setOf(3), store.pendingJobs)
    }
}
