/*
 * Serializable wrapper whose items key decodes into a list of CasinoFanCashMultiplierEarnRates.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcpFanCashMultiplierEarnRatesResponse(
    val items: List<CasinoFanCashMultiplierEarnRates>,
)
