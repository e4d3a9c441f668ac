/*
 * Links a bet id to the placement error it received.
 */
package com.welbezo.shared.betslip.core.domain.models

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError

data class UserBetErrorItem(
    val betId: String,
    val placementError: BetPlacementError
)
