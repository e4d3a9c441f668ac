/*
 * Orders parlays with power parlays first, then same-game parlays, then by highest decimal odds;
 * sortedWith is stable, so full ties keep their input order.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

class DefaultSortParlaysUseCase : SortParlaysUseCase {
    override fun invoke(parlays: List<ParlayItemData>): List<ParlayItemData> {
        return parlays.sortedWith(
            compareByDescending<ParlayItemData> { it.isPowerParlay }
                .thenByDescending { it.isSgp }
                .thenByDescending { it.odds.decimal },
        )
    }
}
