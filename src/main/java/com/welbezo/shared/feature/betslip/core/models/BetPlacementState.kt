/*
 * Tracks bet placement as idle, in progress, or done with resulting bet ids.
 */
package com.welbezo.shared.feature.betslip.core.models

sealed class BetPlacementState {
    data object None : BetPlacementState()
    data object Placing : BetPlacementState()

    data class Success(val betIds: List<String>) : BetPlacementState()
}
