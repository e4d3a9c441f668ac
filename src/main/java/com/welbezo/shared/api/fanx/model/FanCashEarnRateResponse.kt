package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Response model holding the FanCash earn rates.
 */
@Serializable
data class FanCashEarnRateResponse(
    val rates: List<Rate>,
)
