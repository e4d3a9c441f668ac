/*
 * Serializable settings with two flags, each false when missing from decoded data.
 */
package com.welbezo.shared.casinocommon.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class CasinoAmplitudeConfig(
    val sendRoundCompleteEvent: Boolean = false,
    val enabled: Boolean = false,
)
