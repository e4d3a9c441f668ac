/*
 * Turns the layout's markets into one table display reference per distinct subtype, ordered by the
 * subtype's first character, and returns the list as a success. Each reference gathers its
 * markets' ids and codes, their selections, the lowest display order and whether all of them carry
 * the SGP tag.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultHole72UseCase : Hole72UseCase {

    override fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout,
    ): ConduitResult {
        // Groups that share a first character keep their first-appearance order, because the sort
        // is stable. A null or blank subtype gives a null key, which sorts before every character.
        val markets = sourceData.markets
            .groupBy { it.subtype }
            .entries
            // Groups are ordered by the first character of their trimmed subtype
            .sortedBy { (it.key ?: "").trim().firstOrNull() }
            .map { marketEntry ->

                val group = MarketGroup(
                    name = marketEntry.value.firstOrNull()?.name ?: "",
                    displayType = MarketGroupDisplayType.TABLE,
                )
                val selectionKey = marketEntry.value.map { it.code }

                MarketDisplayReference(
                    marketGroup = group,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = marketEntry.value.map { it.id },
                    displayOrder = marketEntry.value.minByOrNull {
                        // Missing orders count as Int.MAX_VALUE, so orders null, 5 and 3 give 3,
                        // and a group with no orders at all gets Int.MAX_VALUE.
                        it.displayOrder ?: Int.MAX_VALUE
                    }?.displayOrder ?: Int.MAX_VALUE,
                    selectionIds = sourceData.selections
                        .filter { it.marketId in marketEntry.value.map { market -> market.id } }
                        .map { selection -> selection.id },
                    marketCodes = marketEntry.value.map { it.code },
                    isSgpEnabled = marketEntry.value.all { MarketTag.SGP in it.tags },
                )
            }

        return ConduitResult.Success.toSuccess(markets)
    }
}
