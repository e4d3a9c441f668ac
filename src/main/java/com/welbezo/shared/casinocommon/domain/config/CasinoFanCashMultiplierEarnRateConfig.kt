/*
 * Serializable settings with one enabled flag, false when missing from decoded data.
 */
package com.welbezo.shared.casinocommon.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class CasinoFanCashMultiplierEarnRateConfig(
    val enabled: Boolean = false,
)
