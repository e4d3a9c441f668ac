package com.welbezo.shared.socket

import com.welbezo.shared.core.api.HttpHeader
import kotlinx.coroutines.flow.Flow

/**
 * Interface used to abstract the underlying socket implementation.
 */
interface SocketImplementation {

    /**
     * Opens a socket to [url] with [headers].
     *
     * @return A flow representing socket message exchange.
     */
    fun open(url: String, headers: List<HttpHeader>): Flow<SocketStatus>
}
