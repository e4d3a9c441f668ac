/*
 * Bundles a list of EarningPotentialBodyItemV2 entries into one kotlinx-serializable request body.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class FanCashEarningRequestV2(
    val earningPotentialItems: List<EarningPotentialBodyItemV2>
)
