/*
 * Serializable keep-alive payload whose request id defaults to 1.
 */
package com.welbezo.shared.socket

import kotlinx.serialization.Serializable

@Serializable
data class KeepAliveInternal(
    val reqId: Int = 1
)
