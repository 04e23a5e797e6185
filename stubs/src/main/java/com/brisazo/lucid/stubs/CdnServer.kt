// Stand-in for the Bunny CDN and Firebase Storage's download URLs: serves the placeholder media in stubs/media/ over local HTTP.
package com.brisazo.lucid.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

object CdnServer {
    /** The system property that points the app's CDN base URL at this server. */
    const val BASE_URL_PROPERTY = "lucid.cdnBaseUrl"

    /** The system property that points the app's Firebase Storage base URL at this server's storage path. */
    const val STORAGE_BASE_URL_PROPERTY = "lucid.storageBaseUrl"

    /** Firebase Storage's download path ("<path>/<encoded name>?alt=media"), answered with the same media. */
    private const val STORAGE_PATH = "v0/b/know-d8bc0.appspot.com/o/"

    /** A resized variant of Firebase Storage ("images/resized/a/b_612x612.png"): the media holds only the original. */
    private val RESIZED = Regex("^images/resized/(.+)_\\d+x\\d+(\\.[^.]+)$")

    private var server: HttpServer? = null

    /** Starts the server once; sets [BASE_URL_PROPERTY] and [STORAGE_BASE_URL_PROPERTY] and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: StubHttp.start(::handle).also { server = it }
        return StubHttp.baseUrl(running).also {
            System.setProperty(BASE_URL_PROPERTY, it)
            System.setProperty(STORAGE_BASE_URL_PROPERTY, it + STORAGE_PATH)
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = URLDecoder.decode(exchange.requestURI.rawPath.trimStart('/'), "UTF-8")
        val name = if (path.startsWith(STORAGE_PATH)) path.removePrefix(STORAGE_PATH).replace(RESIZED, "$1$2") else path
        val bytes = if (name.contains("..")) null else StubData.open("media/$name")?.use { it.readBytes() }
        if (bytes == null) {
            StubHttp.respond(exchange, 404, "text/plain", "Not found".toByteArray())
            return
        }
        val type = when (name.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp3" -> "audio/mpeg"
            "json" -> "application/json"
            else -> "application/octet-stream"
        }
        StubHttp.respond(exchange, 200, type, if (exchange.requestMethod == "HEAD") ByteArray(0) else bytes)
    }
}
