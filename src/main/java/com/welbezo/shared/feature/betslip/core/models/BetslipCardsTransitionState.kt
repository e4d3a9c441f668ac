package com.welbezo.shared.feature.betslip.core.models

import kotlinx.serialization.Serializable

/**
 * Transition state between views
 */
@Serializable
data class BetslipCardsTransitionState(
    val up: BetslipCardsViewType?,
    val down: BetslipCardsViewType?
)
