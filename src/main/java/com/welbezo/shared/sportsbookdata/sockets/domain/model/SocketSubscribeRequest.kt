/*
 * Serializable socket message that wraps a required Subscribe payload under the subscribe key.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SocketSubscribeRequest(
    val subscribe: Subscribe
)
