package com.welbezo.shared.socket

import kotlinx.coroutines.flow.Flow

/**
 * Actions that can be taken once a socket is open.
 */
interface OpenedSocketActions {

    /**
     * Start listening to the socket.
     *
     * @return A flow representing the socket message exchange.
     */
    fun listen(): Flow<String>

    /**
     * Sends a [text] message over the socket (if valid/open).
     */
    fun sendMessage(text: String)

    /**
     * Will stop the underlying socket.  This is typically called when the consumer is done with the socket.
     */
    fun stop()
}
