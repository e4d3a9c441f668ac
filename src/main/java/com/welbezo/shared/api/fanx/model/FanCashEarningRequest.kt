package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Request model for fetching FanCash earning potential.
 *
 * @property earningPotentialItems List of items used to evaluate FanCash earning potential.
 */
@Serializable
data class FanCashEarningRequest(
    val earningPotentialItems: List<EarningPotentialBodyItem>
)
