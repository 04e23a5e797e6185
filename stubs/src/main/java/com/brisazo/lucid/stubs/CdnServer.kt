// Stand-in for the Bunny CDN (imprintstorage.b-cdn.net): serves the placeholder media in stubs/media/ over local HTTP.
package com.brisazo.lucid.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

object CdnServer {
    /** The system property that points the app's CDN base URL at this server. */
    const val BASE_URL_PROPERTY = "lucid.cdnBaseUrl"

    private var server: HttpServer? = null

    /** Starts the server once; sets [BASE_URL_PROPERTY] and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: StubHttp.start(::handle).also { server = it }
        return StubHttp.baseUrl(running).also { System.setProperty(BASE_URL_PROPERTY, it) }
    }

    private fun handle(exchange: HttpExchange) {
        val name = URLDecoder.decode(exchange.requestURI.rawPath.trimStart('/'), "UTF-8")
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
