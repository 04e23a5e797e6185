package com.brisazo.lucid.ui.screens.teach_lesson

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import api.BunnyCdnService
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.util.MediaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeachLessonWebViewClientTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val client = TeachLessonWebViewClient(
        context,
        MediaManager(context, Retrofit.Builder().baseUrl(CdnServer.start()).build().create(BunnyCdnService::class.java)),
        {},
        {},
    )

    /**
     * Fake GET request for a subresource with no gesture or redirect; only the URL and headers
     * change between calls.
     */
    private fun request(url: String, headers: Map<String, String>) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    @Test
    fun lessonMediaIsServedFromTheCdnWithRangeSupport() {
        val whole = client.shouldInterceptRequest(WebView(context), request(MEDIA, emptyMap()))!!
        // The full body's size becomes the reference length for the range checks below.
        val length = whole.data.readBytes().size
        assertEquals(200, whole.statusCode)

        val part = client.shouldInterceptRequest(WebView(context), request(MEDIA, mapOf("Range" to "bytes=-10")))!!
        assertEquals(206, part.statusCode)
        // bytes=-10 is a suffix range meaning the last 10 bytes. For a 1000-byte file the header
        // would be bytes 990-999/1000.
        assertEquals("bytes ${length - 10}-${length - 1}/$length", part.responseHeaders["Content-Range"])
        assertEquals(10, part.data.readBytes().size)

        // A range starting at length lies one byte past the end, so the client answers 416.
        val beyond = client.shouldInterceptRequest(WebView(context), request(MEDIA, mapOf("Range" to "bytes=$length-")))!!
        assertEquals(416, beyond.statusCode)
        // Null lets the WebView load URLs outside the imprint scheme itself.
        assertNull(client.shouldInterceptRequest(WebView(context), request("https://example.com/a.png", emptyMap())))
    }

    @Test
    fun theLessonPageScriptsAndFontsAreServedFromTheAssets() {
        val scripts = listOf("quiz-state.js", "image-recovery.js", "lottie-web.min.js", "dotlottie-shim.js")
        val fonts = listOf("GothamSSm-Bold.otf", "GothamSSm-Medium.otf", "GothamSSm-Book.otf", "GothamSSm-BookItalic.otf", "ChronicleSSm-Book.otf")
        (scripts.map { "imprint://asset/$it" to "text/javascript" } + fonts.map { "imprint://font/$it" to "font/otf" })
            .forEach { (url, mimeType) ->
                val response = client.shouldInterceptRequest(WebView(context), request(url, emptyMap()))!!
                // The URL is the assertion message, so a failure names the file that was served
                // wrong.
                assertEquals(url, mimeType, response.mimeType)
                assertTrue(url, response.data.readBytes().isNotEmpty())
            }
    }

    private companion object {
        const val MEDIA = "imprint://media/clear-thinking-cover.png"
    }
}
