/*
 * Serializable pair of nullable BetslipViewType values named up and down.
 */
package com.welbezo.shared.betslip.model

import kotlinx.serialization.Serializable

@Serializable
data class BetslipTransitionState(
    val up: BetslipViewType?,
    val down: BetslipViewType?
)
