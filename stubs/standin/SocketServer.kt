// Part of the stand-in server (StandInServer.kt): stands in for the sportsbook's websocket servers, which can't be had
// here: the streaming socket ({url}[/{bets path}]/sportsbook-streaming-ws: the betslip's offers, parlays among them, and
// the account's balance; StreamingSocketData.kt) and the data socket (kloak mode's ws://{ip}:8080/data[/{graphql path}]
// /graphql-ws: live prices; DataSocketData.kt). A Ktor server (CIO engine, websockets plugin) on the stand-in's port, in
// front of its HTTP server: as kloak's local proxy does, it takes every request the app sends to 127.0.0.1:8080, answers
// the websocket upgrades itself and hands every other request on, as it came, to the HTTP server (on a port of its own).
package standin

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.receiveChannel
import io.ktor.server.request.uri
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.toByteArray
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

internal class SocketServer(private val server: StandInServer, private val requestedPort: Int, private val httpPort: () -> Int) {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /** The streaming socket's offers and balances, from the stand-in's state (StreamingSocketData.kt). */
    val streaming = StreamingSocketData(server)

    private val engine = embeddedServer(CIO, host = "127.0.0.1", port = requestedPort) {
        install(WebSockets)
        // Any request but a websocket upgrade goes on to the HTTP server, and its answer back; leading slashes are folded
        // (the JDK's server turns away a "//cms/..." path before a handler runs).
        intercept(ApplicationCallPipeline.Plugins) {
            if (!call.request.headers[HttpHeaders.Upgrade].equals("websocket", ignoreCase = true)) {
                val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${httpPort()}/${call.request.uri.trimStart('/')}"))
                    .method(call.request.httpMethod.value, HttpRequest.BodyPublishers.ofByteArray(call.receiveChannel().toByteArray()))
                call.request.headers.forEach { name, values ->
                    if (name.lowercase() !in RESTRICTED) values.forEach { request.header(name, it) }
                }
                val answer = http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray())
                val type = answer.headers().firstValue(HttpHeaders.ContentType).map { ContentType.parse(it) }.orElse(ContentType.Application.Json)
                call.respondBytes(answer.body(), type, HttpStatusCode.fromValue(answer.statusCode()))
                finish()
            }
        }
        routing {
            webSocket("{...}") {
                val path = call.request.path()
                when {
                    path.endsWith("/$STREAMING_PATH") -> streaming.serve(this)
                    path.startsWith("/data/") && path.endsWith("/graphql-ws") -> dataSocket(server)
                    else -> close(CloseReason(CloseReason.Codes.CANNOT_ACCEPT, "no socket at $path"))
                }
            }
        }
    }

    /** The port the app reaches the stand-in on (the one asked for, or the one the system gave). */
    val port: Int get() = requestedPort.takeIf { it != 0 } ?: runBlocking { engine.engine.resolvedConnectors().first().port }

    fun start() {
        engine.start(wait = false)
    }

    fun stop() = engine.stop(0, 500)

    private companion object {
        const val STREAMING_PATH = "sportsbook-streaming-ws"

        /** Headers the HTTP client sets itself. */
        val RESTRICTED = setOf("connection", "content-length", "expect", "host", "upgrade", "transfer-encoding", "keep-alive")
    }
}
