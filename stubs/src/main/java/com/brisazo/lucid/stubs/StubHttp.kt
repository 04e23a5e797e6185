// Stand-in support: the local HTTP server (127.0.0.1, free port) that the Cloud Functions and CDN stand-ins answer on.
package com.brisazo.lucid.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

internal object StubHttp {
    /** Starts a server whose handler gets each exchange; the threads are daemons so the JVM can end. */
    fun start(handler: (HttpExchange) -> Unit): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            try {
                handler(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, "application/json", StubData.json(mapOf("error" to e.toString())).toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "stub-http").apply { isDaemon = true } }
        server.start()
        return server
    }

    fun baseUrl(server: HttpServer) = "http://127.0.0.1:${server.address.port}/"

    fun respond(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }
}
