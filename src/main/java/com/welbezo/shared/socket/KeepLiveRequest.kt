/*
 * Serializes the keep-alive payload nested under a "KeepAlive" key.
 */
package com.welbezo.shared.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeepLiveRequest(
    @SerialName("KeepAlive")
    val keepAlive: KeepAliveInternal
)
