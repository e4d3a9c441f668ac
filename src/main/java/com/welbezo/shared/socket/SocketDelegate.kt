package com.welbezo.shared.socket

import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow

/**
 * Interface used to abstract the underlying socket implementation.
 */
interface SocketDelegate {

    /**
     * Opens a socket to [url] with [logbook].
     *
     * @return A flow representing socket message exchange.
     */
    fun open(url: String, logbook: Logbook): Flow<String>

    /**
     * Sends a [content] message over the socket (if open/valid).
     */
    fun message(content: String)

    /**
     * Closes a socket opened by [open].
     */
    fun close()
}
