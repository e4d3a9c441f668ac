/*
 * Builds lightning-bet display cards for tennis game-winner markets and returns them as a success
 * result. With two or more markets it groups them by the first dot-separated segment of the
 * subtype, sorts the groups by number and shows each as selection columns. With fewer markets it
 * groups them by the full subtype in first-seen order and shows each as a selection box.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.tennis

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult.Success.Companion.toSuccess
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultTennisGameWinnerUseCase : TennisGameWinnerUseCase {
    /**
     * For each card, the selections are those whose marketId matches a market in the group. The
     * display order is the group's smallest non-null order, so null, 4 and 2 give 2, and it is
     * Int.MAX_VALUE when every order is null. SGP is set only if every market carries the tag.
     */
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Only the market count picks the layout, so a single market takes the box branch and is
        // named by its full name.
        return if (sourceData.markets.size >= 2) {
            // Group by the first segment of the subtype, order by its numeric second segment
            val marketsMap = sourceData.markets.groupBy {
                // Markets with a null subtype share a null key, and a subtype with no dot uses its
                // whole text as the key.
                it.subtype?.split(".")?.takeIfNotEmpty()?.get(0)
            }
            // Groups are ranked by the integer second segment of their first market's subtype, so
            // "a.10" comes after "b.9". A missing or non-numeric segment gives null, which sorts
            // first, and ties keep first-seen order.
            val marketsCards = marketsMap.entries.sortedBy {
                it.value.firstOrNull()?.subtype?.split(".")?.getOrNull(1)?.toIntOrNull()
            }.flatMap { (_, markets) ->
                listOf(
                    MarketDisplayReference(
                        marketGroup = MarketGroup(
                            name = markets.firstOrNull()?.names?.veryShortName ?: "",
                            displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                            false,
                            groupType = MarketGroupType.DEFAULT,
                            componentType = MarketComponent.SELECTION_COLUMNS
                        ),
                        eventId = sourceData.marketGroupLayout.eventId,
                        marketIds = markets.map { it.id },
                        selectionIds = sourceData.selections.filter { s -> markets.any { it.id == s.marketId } }.map { it.id },
                        displayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder
                            ?: Int.MAX_VALUE,
                        marketCodes = markets.map { it.code },
                        isSgpEnabled = markets.all { m -> MarketTag.SGP in m.tags },
                    )
                )
            }
            marketsCards.toSuccess()
        } else {
            // This branch does no sorting, so cards follow the order in which each subtype first
            // appears. No markets give an empty card list.
            val marketsMap = sourceData.markets.groupBy {
                it.subtype
            }
            val marketsCards = marketsMap.flatMap { (_, markets) ->
                listOf(
                    MarketDisplayReference(
                        marketGroup = MarketGroup(
                            name = markets.firstOrNull()?.name ?: "",
                            displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                            false,
                            groupType = MarketGroupType.DEFAULT,
                            componentType = MarketComponent.SELECTION_BOX
                        ),
                        eventId = sourceData.marketGroupLayout.eventId,
                        marketIds = markets.map { it.id },
                        selectionIds = sourceData.selections.filter { s -> markets.any { it.id == s.marketId } }.map { it.id },
                        displayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder
                            ?: Int.MAX_VALUE,
                        marketCodes = markets.map { it.code },
                        isSgpEnabled = markets.all { m -> MarketTag.SGP in m.tags },
                    )
                )
            }
            marketsCards.toSuccess()
        }
    }
}
