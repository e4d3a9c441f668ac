/*
 * Pairs one available bet with the placement error reported for it.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

public data class AvailableBetPlacementError(
    val bet: AvailableBet,
    val error: BetPlacementError
)
