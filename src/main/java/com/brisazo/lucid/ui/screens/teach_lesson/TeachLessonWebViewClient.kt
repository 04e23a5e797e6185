/*
 * Serves the lesson page's imprint URLs from the device, so the page loads without the network.
 * Media paths are resolved through MediaManager to a cached file, which is sent whole or by byte
 * range. Asset and font paths are read from the app's teach asset folder. A range reply is wrapped
 * in BoundedInputStream so it stops after the requested bytes. Page callbacks report a finished
 * load and main-frame errors to the two lambdas.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Serves the lesson's `imprint://` URLs: `media/<file>` from the Teach media cache (with Range
 * support for audio and video), `asset/` and `font/` from the app's assets.
 */
class TeachLessonWebViewClient(
    private val context: Context,
    private val mediaManager: MediaManager,
    private val onLoadFinished: () -> Unit,
    private val onLoadError: () -> Unit,
) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url
        // Returning null hands the request back to the WebView's normal loading, so only imprint
        // URLs are answered here.
        if (uri.scheme != "imprint") return null
        val path = uri.path?.trimStart('/').orEmpty()
        return when (uri.host) {
            "media" -> {
                // Only an explicit resize=false turns resizing off. The file is looked up by the
                // last path segment, so media/a/clip.mp4 asks for clip.mp4.
                val resize = uri.getQueryParameter("resize") != "false"
                // Runs on the WebView's IO thread, so the cached file (or its download) is awaited.
                val file = runBlocking { mediaManager.getTeachMediaFile(path.substringAfterLast('/'), resize) }
                    ?: return null
                mediaResponse(file, request.requestHeaders["Range"] ?: request.requestHeaders["range"])
            }
            "asset", "font" -> try {
                WebResourceResponse(mimeType(path), null, context.assets.open("teach/${uri.host}/$path"))
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    private fun mediaResponse(file: File, rangeHeader: String?): WebResourceResponse {
        val length = file.length()
        val headers = mutableMapOf("Accept-Ranges" to "bytes", "Access-Control-Allow-Origin" to "*")
        val range = MediaByteRangeParser.mediaByteRange(rangeHeader, length)
        if (rangeHeader != null && range == null) {
            headers["Content-Range"] = "bytes */$length"
            return WebResourceResponse(mimeType(file.name), null, 416, "Range Not Satisfiable", headers, ByteArrayInputStream(ByteArray(0)))
        }
        if (range == null) {
            headers["Content-Length"] = length.toString()
            return WebResourceResponse(mimeType(file.name), null, 200, "OK", headers, FileInputStream(file))
        }
        // Ranges are inclusive at both ends. For bytes 100-199 of a 1000-byte file, count is 100
        // and Content-Range is bytes 100-199/1000.
        val count = range.last - range.first + 1
        headers["Content-Range"] = "bytes ${range.first}-${range.last}/$length"
        headers["Content-Length"] = count.toString()
        val input: InputStream = FileInputStream(file).apply { skip(range.first) }
        return WebResourceResponse(mimeType(file.name), null, 206, "Partial Content", headers, BoundedInputStream(input, count))
    }

    /**
     * The extension after the last dot is lowercased, so clip.MP4 looks up mp4. js and otf are
     * mapped here only when the platform table has no type, and other unknown names become
     * application/octet-stream.
     */
    private fun mimeType(name: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: when (name.substringAfterLast('.', "").lowercase()) {
                "js" -> "application/javascript"
                "otf" -> "font/otf"
                else -> "application/octet-stream"
            }

    override fun onPageFinished(view: WebView, url: String?) {
        onLoadFinished()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only the page itself failing counts; a missing image or script leaves the lesson up.
        if (request.isForMainFrame) onLoadError()
    }

    private class BoundedInputStream(private val input: InputStream, private var remaining: Long) : InputStream() {
        override fun read(): Int {
            if (remaining <= 0) return -1
            val b = input.read()
            if (b >= 0) remaining--
            return b
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (remaining <= 0) return -1
            // The read is trimmed to what remains: len 8192 with 100 remaining asks for 100, so no
            // call reads past the range.
            val n = input.read(b, off, minOf(len.toLong(), remaining).toInt())
            if (n > 0) remaining -= n
            return n
        }

        override fun close() = input.close()
    }
}
