package com.welbezo.shared.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Represents a provider to a singular socket endpoint.
 */
interface SocketEngine {

    /**
     * Listens to a socket using [url] for message exchange and invokes [parser] for any received messages.
     *
     * @param foregrounded [Flow] used to detect when the app transitions to the foreground.
     * @param coroutineScope The [CoroutineScope] used for the underlying coroutine context.
     * @param keepAliveIntervalMs Time (in milliseconds) between keep alive requests.
     * @param openedCallback The callback used once a socket is open.
     * @param errorCallback (Optional) Callback invoked when an error is propagated by the server.
     *
     * @return A flow representing socket message exchange.
     */
    fun <T> start(
        foregrounded: Flow<Boolean>,
        coroutineScope: CoroutineScope,
        url: String,
        parser: SocketResponseParser<T>,
        keepAliveIntervalMs: Long,
        openedCallback: suspend OpenedSocketActions.() -> Unit,
        errorCallback: (() -> Unit)? = null
    ): Flow<T>

    /**
     * Sends a [text] message over the socket (if valid/open).
     */
    fun sendMessage(text: String)

    /**
     * Will stop the underlying socket.  This is typically called when the consumer is done with the socket.
     */
    fun stop()
}
