/*
 * Serializable payload with one required list of string ids and no default.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Unsubscribe(
    val ids: List<String>,
)
