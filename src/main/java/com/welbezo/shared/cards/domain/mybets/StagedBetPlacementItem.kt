/*
 * Models a staged placement as either a parlay, with titles, legs, stack and same-game flags and
 * its own odds, or a single straight bet; both carry shared placement details, so a when covers
 * two cases.
 */
package com.welbezo.shared.cards.domain.mybets

import com.welbezo.shared.models.domain.odds.OddsData

sealed class StagedBetPlacementItem {
    data class ParlayBetPlacement(
        val title: String,
        val subtitle: String,
        val legs: List<StagedStraightData>,
        val betPlacementData: StagedBetPlacementData,
        val isStack: Boolean,
        val isSgp: Boolean,
        val oddsData: OddsData,
    ) : StagedBetPlacementItem()

    data class StraightBetPlacementItem(
        val data: StagedStraightData,
        val betPlacementData: StagedBetPlacementData,
    ) : StagedBetPlacementItem()
}
