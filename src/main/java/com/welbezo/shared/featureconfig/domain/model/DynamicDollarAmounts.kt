package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Dynamic dollar amounts for bets, betslip previews and prepack parlays.
 */
@Serializable
data class DynamicDollarAmounts(
    val betAmount: Double = 10.0,
    val betslipPreviewAmount: Double = 10.0,
    val prepackParlayAmount: Double = 10.0
)
