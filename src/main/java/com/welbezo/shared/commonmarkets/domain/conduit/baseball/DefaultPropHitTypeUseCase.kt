/*
 * Builds one display reference per market subtype from a default layout. Markets are bucketed by
 * subtype, the buckets are ordered by a number parsed from the subtype, and each bucket becomes a
 * lightning-bets selection-box group with its markets' codes, ids and selections, its lowest
 * display order and a shared SGP flag.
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

class DefaultPropHitTypeUseCase : PropHitTypeUseCase {
    override fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult {
        // The sort key is nullable, and null sorts before any number. So a null subtype, or one
        // whose first segment is still not an integer after every "I" is dropped, comes first. For
        // example, "I12:x" keys as 12 and sorts after "I3", which keys as 3. Equal keys keep the
        // order in which they were first seen.
        return ConduitResult.Success.toSuccess(sourceData.markets.groupBy { market ->
            // group markets by subtype
            market.subtype
        }.entries.sortedBy { (subtype, _) ->
            // sort the subtypes by the number in their first ":" segment, with "I" removed
            subtype.orEmpty()
                .split(":")
                .takeIfNotEmpty()
                ?.first()
                ?.replace(oldValue = "I", newValue = "")
                ?.toIntOrNull()
        }.map { (subtype, marketsOfSubtype) ->
            MarketDisplayReference(
                //use the first market's name as the group name
                marketGroup = MarketGroup(
                    name = marketsOfSubtype.firstOrNull()?.name ?: "",
                    displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                    groupType = MarketGroupType.DEFAULT,
                    componentType = MarketComponent.SELECTION_BOX,
                ),
                marketCodes = marketsOfSubtype.map { it.code },
                displayOrder = marketsOfSubtype.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder
                    ?: Int.MAX_VALUE,
                eventId = sourceData.marketGroupLayout.eventId,
                marketIds = marketsOfSubtype.map { it.id },
                selectionIds = sourceData.selections.filter { selection ->
                    marketsOfSubtype.map { it.id }
                        .contains(selection.marketId)
                }.map { it.id },
                isSgpEnabled = marketsOfSubtype.all {
                    // Buckets from groupBy are never empty, so this is true only when every market
                    // in the bucket is tagged SGP. Display order above takes the lowest non-null
                    // value: orders null, 5 and 3 give 3, and all-null gives Int.MAX_VALUE.
                    MarketTag.SGP in it.tags
                }
            )
        })
    }
}
