/*
 * Stand-in for the analytics back end, which can't be had here: the JDK's HTTP server on 127.0.0.1
 * at a free port. POST /analytics_events reads the JSON body, records and prints each event and
 * answers 204; any other path answers 404. Used by the tests and the example only.
 */
package io.lanvira.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class AnalyticsServerStub : AutoCloseable {
    data class Event(val body: JsonObject, val authorization: String?)

    val events = CopyOnWriteArrayList<Event>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val status = if (exchange.requestMethod == "POST" && exchange.requestURI.path == "/analytics_events") {
                val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                events += Event(body, exchange.requestHeaders.getFirst("Authorization"))
                println("Analytics server stand-in recorded: $body")
                204
            } else {
                404
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    val address = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
