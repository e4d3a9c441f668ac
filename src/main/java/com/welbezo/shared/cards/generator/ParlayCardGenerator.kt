package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetSourceDataType
import com.welbezo.shared.discover.domain.models.ParlayWidgetAction
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainData
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainType
import com.welbezo.shared.discover.domain.models.ParlayWidgetLegDomainData
import com.welbezo.shared.discover.domain.repo.ParlayOddsRepository
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata

/**
 * This is suspend only because the odds-update lookup goes through the repository.
 */
internal suspend fun createParlayWidgetDomainData(
    parlayItem: CardSourceData.SameGameParlayCardSourceData,
    parlayMetadata: ParlayWidgetsMetadata,
    parlayOddsRepo: ParlayOddsRepository,
): ParlayWidgetDomainData {
    // ParlayWidgetSourceDataType.valueOf throws IllegalArgumentException if the item's type name
    // has no matching constant. Missing background colours and leg icons become empty strings
    // rather than null.
    return ParlayWidgetDomainData(
        title = parlayItem.title,
        description = parlayItem.description,
        subtitle = parlayItem.subtitle,
        bet = parlayMetadata.bet,
        payout = parlayMetadata.payout,
        suspended = parlayMetadata.suspended,
        backgroundColor1 = parlayItem.backgroundColor1 ?: "",
        backgroundColor2 = parlayItem.backgroundColor2 ?: "",
        type = ParlayWidgetDomainType.fromSource(ParlayWidgetSourceDataType.valueOf(parlayItem.type.name)),
        odds = parlayMetadata.odds,
        legs = parlayItem.legs.map { leg ->
            ParlayWidgetLegDomainData(
                text = leg.title,
                subtext = leg.subtitle,
                imageUrl = leg.icon ?: "",
                highlighted = leg.highlighted,
            )
        },
        action = when {
            // A suspended parlay can still be removed if it is already in the betslip, but it can
            // never be added.
            parlayMetadata.suspended -> {
                if (parlayMetadata.inBetslip) {
                    ParlayWidgetAction.ActionAvailable.RemoveParlayAction(
                        selectionIds = parlayMetadata.selectionIds,
                        payout = parlayMetadata.payout
                    )
                } else {
                    ParlayWidgetAction.ActionUnavailable
                }
            }

            // This branch must stay after the suspended check so that a suspended parlay never
            // falls through to AddParlayAction.
            parlayMetadata.inBetslip -> {
                ParlayWidgetAction.ActionAvailable.RemoveParlayAction(
                    selectionIds = parlayMetadata.selectionIds,
                    payout = parlayMetadata.payout
                )
            }

            else -> {
                // Reached only when the parlay is neither suspended nor already in the betslip.
                ParlayWidgetAction.ActionAvailable.AddParlayAction(
                    selectionIds = parlayMetadata.selectionIds,
                    payout = parlayMetadata.payout
                )
            }
        },
        betCount = parlayItem.betCount,
        oddsUpdate = parlayOddsRepo.getParlayOddsUpdate(parlayItem.parlayId, parlayMetadata.oddsDecimal),
        featuredImageUrl = parlayItem.featuredImageUrl,
    )
}
