/*
 * Carries the bets to place together with the screen they're placed from.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem

data class BetPlacementDomainData(
    val bets: List<DomainBetItem>,
    val location: BetPlacementLocation
)
