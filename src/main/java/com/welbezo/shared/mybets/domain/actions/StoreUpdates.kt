package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SelectionData

// Keeps only the selections that belong to the given bet
internal fun storeUpdates(
    previousSelections: List<SelectionData>,
    newBet: BetData?
) = when (newBet) {
    is BetData.StraightBetData -> previousSelections.filter { newBet.selectionId == it.id }
    is BetData.ParlayBetData -> newBet.betLegs.map { it.selectionId }
        .let { selectionIds -> previousSelections.filter { selection -> selection.id in selectionIds } }
    is BetData.TeaserBetData -> emptyList() // we should always filter out teasers
    // With no bet there is nothing to match against, so every previous selection is kept
    // unchanged.
    null -> previousSelections
}
