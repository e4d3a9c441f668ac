/*
 * Serializable wrapper that nests an Unsubscribe payload under an unsubscribe key.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UnsubscribeRequest(
    val unsubscribe: Unsubscribe
)
