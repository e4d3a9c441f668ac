/*
 * Serializable betslip request: selections is required, while channel, currency and the nullable
 * session token take defaults when absent.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BetslipBuilderRequestInternal(
    val channel: String = "AMELCO_MASTER",
    val currency: String = "USD",
    val selections: List<BetslipBuilderSelectionItem>,
    val sessionToken: String? = null
)
