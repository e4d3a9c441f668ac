/*
 * Holds the outcome of a bet placement as a kotlinx-serializable value: BetPlacementResult entries
 * plus an optional slip id, placed time and geolocation failure text.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class PlaceBetResponse(
    val betPlacementResult: List<BetPlacementResult>,
    val betSlipId: String?,
    val placedTime: Long?,
    val geolocationFailureDetails: String?
) {
    /**
     * Each null field prints as the text null, and the list prints through its own toString.
     */
    override fun toString(): String {
        return "PlaceBetResponse(" +
                "betPlacementResult=$betPlacementResult, " +
                "betSlipId=$betSlipId, " +
                "placedTime=$placedTime, " +
                "geolocationFailureDetails=$geolocationFailureDetails" +
                ")"
    }
}
