package com.welbezo.shared.socket

import com.welbezo.shared.core.api.HttpHeader

/**
 * Provides shared socket header info.
 */
interface SocketHeaderProvider {

    /**
     * The socket headers.
     */
    val headers: List<HttpHeader>
}
