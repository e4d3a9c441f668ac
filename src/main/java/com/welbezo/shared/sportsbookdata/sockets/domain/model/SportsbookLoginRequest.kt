/*
 * Serializable login payload with application, channel and locale strings; all three are required
 * when decoding.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SportsbookLoginRequest(
    val application: String,
    val channel: String,
    val locale: String
)
