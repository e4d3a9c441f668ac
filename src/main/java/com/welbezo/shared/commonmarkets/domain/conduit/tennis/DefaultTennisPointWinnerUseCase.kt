/*
 * Builds lightning-bet selection-box cards for tennis point-winner markets, one per distinct
 * subtype, and returns them as a success result. It groups markets by full subtype and orders the
 * groups by the integer second segment of that subtype, then by the third. Each card carries its
 * group's market ids, codes, matching selections and lowest display order, plus an SGP flag that
 * is set only when every market is tagged.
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

class DefaultTennisPointWinnerUseCase : TennisPointWinnerUseCase {
    /**
     * Segments compare as integers, not text, so "p.1.10", "p.1.2" and "p.2.1" sort as p.1.2,
     * p.1.10, p.2.1. A non-numeric segment counts as null and sorts first.
     */
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Markets with a null subtype form one group. Its key is read as an empty string when
        // sorting, so both sort keys are null and that group comes before the numbered ones.
        val marketsMap = sourceData.markets.groupBy {
            it.subtype
        }
        // Order by the numeric second, then third, segment of the subtype
        val marketsCards = marketsMap.entries.sortedWith(
            compareBy(
                {
                    (it.key ?: "").split(".").takeIfNotEmpty()?.getOrNull(1)?.toIntOrNull()
                },
                {
                    (it.key ?: "").split(".").takeIfNotEmpty()?.getOrNull(2)?.toIntOrNull()
                }
            )
        ).flatMap { (_, markets) ->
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
                    displayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder?: Int.MAX_VALUE,
                    marketCodes = markets.map { it.code },
                    isSgpEnabled = markets.all { m -> MarketTag.SGP in m.tags },
                )
            )
        }
        // An empty market list yields an empty list of cards.
        return marketsCards.toSuccess()
    }
}
