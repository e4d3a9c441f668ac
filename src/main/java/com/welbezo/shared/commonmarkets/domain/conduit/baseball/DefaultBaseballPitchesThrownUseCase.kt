/*
 * Builds one lightning-bets display reference per market subtype, ordered by inning, from a
 * default layout. Each reference gathers its group's market ids, codes and matching selections,
 * and the list is always returned as Success.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultBaseballPitchesThrownUseCase : BaseballPitchesThrownUseCase {
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Groups markets by subtype and orders the groups by the inning number in the subtype prefix
        val displayRefs = sourceData.markets.groupBy { it.subtype }
            .entries.sortedBy { it.key.orEmpty().split(":").takeIfNotEmpty()?.firstOrNull()?.replace("I", "")?.toIntOrNull() }
            .map { (_, markets) ->
                val inningName = markets.firstOrNull()?.name.orEmpty()
                // The group is named after its first market's name, or empty if that name is null.
                val marketGroup = MarketGroup(
                    name = inningName,
                    displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                    groupType = MarketGroupType.DEFAULT,
                    componentType = MarketComponent.TABLE_BOXED,
                )

                // displayOrder is the smallest market order, with null counting as Int.MAX_VALUE:
                // orders 5, null and 2 give 2. SGP is enabled only when every market carries the
                // SGP tag.
                MarketDisplayReference(
                    marketGroup = marketGroup,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = markets.map { it.id },
                    displayOrder = markets.minOfOrNull { it.displayOrder ?: Int.MAX_VALUE } ?: Int.MAX_VALUE,
                    selectionIds = sourceData.selections.filter { it.marketId in markets.map { it.id } }.map { it.id },
                    marketCodes = markets.map { it.code },
                    isSgpEnabled = markets.all { it.tags.contains(MarketTag.SGP) },
                )
            }
        return ConduitResult.Success(
            displayRefs,
        )
    }
}
