/*
 * Builds a minimal OkHttp response with an optional Content-Type header and checks
 * ContentTypeLoader. A valid header parses to a media type that prints back unchanged; a malformed
 * or absent header gives null.
 */
package app.launcher

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContentTypeLoaderTest {
    private fun contentType(header: String?): Any? {
        // Response.Builder needs a request, protocol, code and message before build succeeds.
        val response = Response.Builder()
            .request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .apply { if (header != null) header("Content-Type", header) }
            .build()
        return ContentTypeLoader(response).invoke()
    }

    @Test
    fun contentTypeParsesAndMalformedOrMissingGivesNull() {
        assertEquals("text/html; charset=utf-8", contentType("text/html; charset=utf-8").toString())
        assertNull(contentType("not a media type"))
        assertNull(contentType(null))
    }
}
