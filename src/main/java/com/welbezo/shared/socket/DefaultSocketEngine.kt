/*
 * Opens a socket while the app is foregrounded, reopens it after errors with a growing delay, and
 * streams parsed incoming messages. start chains foreground changes into a replaying restart
 * counter, each counter value into a socket open, and each socket status into a retry, a stop or a
 * stream of parsed messages. While a socket is open, a background loop sends a keep-alive every
 * ten seconds.
 */
package com.welbezo.shared.socket

import com.welbezo.shared.core.api.HttpHeader
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

class DefaultSocketEngine(
        private val socket: SocketImplementation,
        private val logbook: Logbook,
        private val engineTag: String,
        private val headers: List<HttpHeader>,
) : SocketEngine {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Set only when a socket opens and never cleared, so sendMessage and stop do nothing before
     * the first open and later reach the last opened connection.
     */
    private var socketActions: OpenedSocketActions? = null
    /**
     * Replays its latest value. 0 asks for a fresh open, -1 marks a closed socket, and a positive
     * value is the retry delay just waited.
     */
    private var restartSocket: MutableSharedFlow<Int> = sharedFlow<Int>(1).apply {
        tryEmit(0)
    }

    override fun sendMessage(text: String) {
        socketActions?.sendMessage(text)
    }

    override fun <T> start(
            foregrounded: Flow<Boolean>,
            coroutineScope: CoroutineScope,
            url: String,
            parser: SocketResponseParser<T>,
            keepAliveIntervalMs: Long,
            openedCallback: suspend (OpenedSocketActions) -> Unit,
            errorCallback: (() -> Unit)?
    ): Flow<T> {
        logbook.v { "Starting Socket:$engineTag" }
        // flatMapLatest cancels the whole chain built for the previous foreground value, so each
        // change rebuilds it.
        val socketCommand = foregrounded.flatMapLatest { foregrounded ->
            restartSocket.tryEmit(0)
            restartSocket
                // -1 marks a closed socket and must not trigger a reopen
                .filter {
                    it != -1
                }
                .flatMapLatest {
                    logbook.v {
                        "FOREGROUNDED:$engineTag $foregrounded - restart-$it"
                    }
                    // In the background a single Closed status is produced instead of opening the
                    // socket.
                    if (foregrounded) {
                        socket.open(url, headers)
                    }
                    else {
                        logbook.v {"EMITTING CLOSED:${engineTag}"}
                        flow { emit(SocketStatus.Closed) }
                    }
                }.flatMapLatest { status ->
                    logbook.v { "Socket:${engineTag} status update $status" }
                    when (status) {
                        is SocketStatus.Closed -> {
                            // The replay now holds a value the filter above drops, so the socket
                            // stays closed until the next foreground change.
                            restartSocket.tryEmit(-1)
                            logbook.v { "SOCKET:${engineTag}${" IS CLOSED"}" }
                            emptyFlow()
                        }
                        is SocketStatus.Error -> {
                            logbook.v { "SOCKET:${engineTag}${" HAS ERROR "}" }
                            // Each error adds one second to the last delay, up to five. Starting
                            // from 0, the delays run 1, 2, 3, 4, 5, 5 seconds.
                            val restartDelay = minOf((restartSocket.replayCache.firstOrNull() ?: 0) + 1, 5)
                            logbook.v { "SOCKET${engineTag} ATTEMPTING RESTART WITH DELAY $restartDelay" }
                            delay(restartDelay.seconds.inWholeMilliseconds)
                            // The new value reaches the first flatMapLatest, which opens the
                            // socket again and replaces the current status stream.
                            restartSocket.tryEmit(restartDelay)
                            errorCallback?.invoke()
                            emptyFlow()
                        }
                        SocketStatus.Opening -> {
                            emptyFlow()
                        }
                        is SocketStatus.OpenedSocket -> {
                            // With the replay cleared, firstOrNull gives 0, so the next error
                            // waits one second again.
                            restartSocket.resetReplayCache()
                            openedCallback.invoke(status.actions)
                            logbook.v { "SOCKET:${engineTag}${" IS OPENED"}" }
                            // The keep-alive loop is handed the Job running this branch, which
                            // ties the loop to this socket's place in the chain.
                            val activeJob = currentCoroutineContext()[Job]
                            activeJob?.let {
                                logbook.v { "SOCKET:${engineTag}${" IS OPENED WITH JOB"}" }
                                backgroundWithJob(activeJob) {
                                    logbook.v { "SOCKET:${engineTag}${" IS OPENED ON BG THREAD"}" }
                                    while (currentCoroutineContext().isActive) {
                                        logbook.v { "$engineTag Queuing Up Keep Alive Message in 10 seconds" }
                                        delay(10.seconds)

                                        // Checked again after the wait so no keep-alive is sent
                                        // once the job was cancelled during the delay.
                                        if (currentCoroutineContext().isActive) {
                                            val msgString = json.encodeToString(
                                                KeepLiveRequest.serializer(),
                                                KeepLiveRequest(KeepAliveInternal())
                                            )
                                            logbook.v { "$engineTag Sending Keep Alive: $msgString" }
                                            status.actions.sendMessage(msgString)
                                            logbook.v { "$engineTag Keep Alive Sent to Socket" }
                                        }
                                    }
                                }
                            }
                            socketActions = status.actions
                            // Each incoming text is parsed and emitted until a newer status
                            // replaces this flow.
                            flow {
                                emitAll(
                                    status.actions.listen().map {
                                        parser.parse(it)
                                    }
                                )
                            }
                        }
                    }
                }
        }
        return socketCommand
    }

    override fun stop() {
        socketActions?.stop()
    }

}
