/*
 * Opens a WebSocket with Ktor and reports its life as a cold flow of SocketStatus values: Opening,
 * then OpenedSocket once the handshake succeeds, then Closed or Error. Inside the session, one
 * coroutine turns queued outgoing messages into text frames, while the receive loop pushes
 * incoming text into a second buffer that listen() exposes. The OpenedSocket's actions reach back
 * into that session: sendMessage feeds the outgoing buffer and stop cancels the session's job. A
 * shared isError flag picks the final status.
 */
package com.welbezo.shared.socket.ktor

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.websocket.WebSockets
import com.welbezo.shared.core.api.HttpHeader
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.socket.OpenedSocketActions
import com.welbezo.shared.socket.SocketImplementation
import com.welbezo.shared.socket.SocketStatus
import io.ktor.client.plugins.websocket.WebSocketException
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Installs WebSockets with default settings and a ContentEncoding plugin that accepts deflate and
 * gzip; createWebSocketHttpClient applies it to the client used below.
 */
public fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installCoreSockets() {
    install(WebSockets) {
    }

    install(ContentEncoding) {
        deflate()
        gzip()
    }
}

internal class KtorSocketImplementation(
    private val logbook: Logbook,
    private val socketTag: String = "ktor",
) : SocketImplementation {
    /**
     * One client per instance, reused by every open() call on it.
     */
    private val client = createWebSocketHttpClient()

    /**
     * Nothing connects until the flow is collected, and each collection opens its own connection.
     */
    override fun open(
        url: String,
        headers: List<HttpHeader>,
    ): Flow<SocketStatus> {
        logbook.v { "Opening:$socketTag" }

        return flow {
            emit(SocketStatus.Opening)

            // Set by receive failures, the sender's exception handler or a connect failure; once
            // set, the flow ends with Error instead of Closed.
            var isError = false

            val exceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    logbook.v { "Socket Coroutine Exception:$socketTag ${exception.message}" }
                    isError = true
                }

            try {
                client.webSocket(url, request = {
                    headers.forEach {
                        // append adds each header, so a key listed twice is sent twice rather than
                        // replaced.
                        this.headers.append(it.headerKey, it.headerValue)
                    }
                }) {
                    logbook.v { "Opened:$socketTag" }

                    // Captured so stop() can cancel this session's job from outside the block.
                    val socketContext = coroutineContext

                    val frames = sharedFlow<String>(extraBufferCapacity = 50, onBufferOverflow = BufferOverflow.SUSPEND)
                    val messagesToSend =
                        sharedFlow<String>(extraBufferCapacity = 50, onBufferOverflow = BufferOverflow.SUSPEND)

                    // Launched in the session's context, so cancelling the session also ends the
                    // sender. Started undispatched, so it collects before the opened socket is handed out
                    // below: a message sent at once (the data socket's login) is not dropped unheard.
                    CoroutineScope(coroutineContext).launch(exceptionHandler, CoroutineStart.UNDISPATCHED) {
                        messagesToSend.collect {
                            try {
                                logbook.v { "Socket:$socketTag Sending $it" }
                                send(Frame.Text(it))
                            } catch (e: Exception) {
                                logbook.v { "Send Message Exception:$socketTag ${e.message}" }
                                logbook.v { "${e.printStackTrace()}}" }
                                throw e
                            }
                        }
                    }

                    emit(
                        SocketStatus.OpenedSocket(
                            object : OpenedSocketActions {
                                override fun listen(): Flow<String> {
                                    return frames
                                }

                                override fun sendMessage(text: String) {
                                    // Does not suspend, so callers need no coroutine; the sender
                                    // launched above turns the queued text into a frame.
                                    messagesToSend.tryEmit(text)
                                }

                                override fun stop() {
                                    logbook.v { "CALLING STOP BUT WHY" }
                                    socketContext.job.cancel()
                                }
                            },
                        ),
                    )

                    // Reads until the session stops being active or a close or WebSocket exception
                    // breaks out; any other exception is logged, sets isError and the loop calls
                    // receive again.
                    while (isActive) {
                        try {
                            val frame = incoming.receive()
                            logbook.v { "Response:$socketTag ${(frame as? Frame.Text)?.readText()}" }
                            (frame as? Frame.Text)?.let {
                                logbook.v { "Emitting:$socketTag ${it.readText()}" }
                                frames.tryEmit(it.readText())
                            }
                        } catch (e: Exception) {
                            logbook.v { "Exception caught in receive():$socketTag ${e.message ?: e}" }
                            isError = true
                            when (e) {
                                is ClosedReceiveChannelException,
                                is WebSocketException,
                                -> {
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                logbook.v { "Exception Message:$socketTag ${e.message ?: ""}" }
                logbook.v { "Exception StackTrace:$socketTag ${e.stackTraceToString()}" }
                isError = true
                logbook.v { "Emitting Error" }
                emit(SocketStatus.Error)
                return@flow
            }

            // Closed is reported only if nothing set isError; a server close ends receive() with
            // ClosedReceiveChannelException, which sets the flag in the loop's catch, so that path
            // also ends with Error.
            if (!isError) {
                logbook.v { "Emitting Closed" }
                emit(SocketStatus.Closed)
            } else {
                logbook.v { "Emitting Error" }
                emit(SocketStatus.Error)
            }
        }
    }
}
