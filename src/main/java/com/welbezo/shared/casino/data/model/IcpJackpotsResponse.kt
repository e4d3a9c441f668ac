/*
 * Serializable wrapper whose jackpotValues key decodes into a list of Jackpot.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcpJackpotsResponse(
    val jackpotValues: List<Jackpot>,
)
