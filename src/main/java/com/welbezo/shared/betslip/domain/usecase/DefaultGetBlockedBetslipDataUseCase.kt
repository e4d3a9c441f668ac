/*
 * Decides whether a betslip is blocked by the bet placement kill switch. It gathers ids from the
 * single selections and from every leg of each parlay and teaser. It then matches those ids
 * against the blocked event, market and selection lists and combines the result with the global
 * block flag. It returns null when nothing is blocked, and otherwise the flag and the matched ids.
 */
package com.welbezo.shared.betslip.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultGetBlockedBetslipDataUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetBlockedBetslipDataUseCase {

    override fun invoke(
        betslipData: List<SelectionData>,
        parlayData: List<ParlayItemData>,
        teasersData: List<TeasersItemData>,
    ): BlockedBetslipData? {
        // The config is read once into a local, so every check below uses the same object.
        val betPlacementKillSwitchConfig = featureConfigDomainActions.configurations.betPlacementKillSwitchConfig

        val isBetslipBlocked = betPlacementKillSwitchConfig.globalBlock
        val betslipIdentifiers = betslipData.map(::BetslipIdentifiers)
            .plus(parlayData.flatMap { it.legs }.map(::BetslipIdentifiers))
            .plus(teasersData.flatMap { it.legs }.map(::BetslipIdentifiers))

        // The set intersection drops duplicates: two legs on event E1, with E1 blocked, give
        // eventIds = [E1] only once.
        val eventIds = betslipIdentifiers.map { it.eventId }
            .toSet()
            .intersect(betPlacementKillSwitchConfig.blockedEventIds.toSet())
            .toList()

        val marketIds = betslipIdentifiers.map { it.marketId }
            .toSet()
            .intersect(betPlacementKillSwitchConfig.blockedMarketIds.toSet())
            .toList()

        val selectionIds = betslipIdentifiers.map { it.selectionId }
            .toSet()
            .intersect(betPlacementKillSwitchConfig.blockedSelectionIds.toSet())
            .toList()

        val isAnySelectionBlocked = selectionIds.isNotEmpty() ||
            marketIds.isNotEmpty() ||
            eventIds.isNotEmpty()

        // A global block alone still returns data, with empty id lists if no id matches.
        val isBlocked = isBetslipBlocked || isAnySelectionBlocked

        return if (isBlocked) {
            BlockedBetslipData(
                isBetslipBlocked,
                eventIds,
                marketIds,
                selectionIds,
            )
        } else null
    }
}
