/*
 * Models the reply to a bet placement, decoded with kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null, or as an empty list for betslipMessageList.
 */
@Serializable
data class PlaceBetResponse(
    val betPlacementResult: List<BetPlacementResult>? = null,
    val betSlipId: String? = null,
    val placedTime: Long? = null,
    val newBalance: BetPlacementNewBalance? = null,
    val geolocationFailureDetails: String? = null,
    val betslipMessageList: List<BetslipMessageList> = emptyList()
)
