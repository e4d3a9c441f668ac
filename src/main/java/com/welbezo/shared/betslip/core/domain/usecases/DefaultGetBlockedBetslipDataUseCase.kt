/*
 * Checks the betslip against the bet placement kill switch. Straight bets and every parlay leg are
 * pooled, and their event, market and selection ids are matched against the config. A result is
 * returned only when something blocks placement.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.config.BetPlacementKillSwitchConfig
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData

class DefaultGetBlockedBetslipDataUseCase : GetBlockedBetslipDataUseCase {
    override fun invoke(
        bets: List<DomainBetItem>,
        betPlacementKillSwitchConfig: BetPlacementKillSwitchConfig
    ): BlockedBetslipData? {
        val straightBets = bets.filterIsInstance<DomainBetItem.StraightBetItem>()
            .map { it.bet }

        // Parlay legs are flattened so each leg's ids are checked just like a straight bet's.
        val parlayBets = bets.filterIsInstance<DomainBetItem.ParlayBetItem>()
            .flatMap { parlayItem -> parlayItem.legs.map { it.bet } }

        val allBets = straightBets + parlayBets

        // These lists may repeat ids across bets. The sets below drop duplicates, and intersect
        // keeps the order of first appearance in the bets.
        val eventIds = allBets.map { it.betEventData.id }
        val marketIds = allBets.map { it.betMarketData.id }
        val selectionIds = allBets.map { it.betSelectionData.id }

        // Only the ids of the current bets that the kill switch blocks
        val aggregatedBlockedEvents = eventIds.toSet().intersect(betPlacementKillSwitchConfig.blockedEventIds.toSet()).toList()
        val aggregatedBlockedMarkets = marketIds.toSet().intersect(betPlacementKillSwitchConfig.blockedMarketIds.toSet()).toList()
        val aggregatedBlockedSelections = selectionIds.toSet().intersect(betPlacementKillSwitchConfig.blockedSelectionIds.toSet()).toList()

        // A global block alone is enough, giving a result whose id lists may all be empty.
        val hasBlocks = betPlacementKillSwitchConfig.globalBlock ||
                aggregatedBlockedEvents.isNotEmpty() ||
                aggregatedBlockedMarkets.isNotEmpty() ||
                aggregatedBlockedSelections.isNotEmpty()

        return if (hasBlocks) {
            BlockedBetslipData(
                globalBlock = betPlacementKillSwitchConfig.globalBlock,
                blockedEventIds = aggregatedBlockedEvents,
                blockedMarketIds = aggregatedBlockedMarkets,
                blockedSelectionIds = aggregatedBlockedSelections
            )
        } else {
            // Null means nothing in this betslip is blocked.
            null
        }
    }
}
