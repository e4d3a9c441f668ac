/*
 * Lays out the layout's markets as one table reference per distinct subtype, sorted by the full
 * subtype text, and returns the list as a success. Each reference carries its markets' ids and
 * codes, their selections, the lowest display order and whether every market is SGP-tagged.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultMatch72UseCase : Match72UseCase {

    override fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout,
    ): ConduitResult {
        // Sorting compares whole subtypes as strings, so a null subtype counts as empty and comes
        // first, and uppercase letters sort before lowercase ones.
        val markets = sourceData.markets
            .groupBy { it.subtype }
            .entries
            .sortedBy { it.key ?: "" }
            .map { marketEntry ->

                val group = MarketGroup(
                    name = marketEntry.value.firstOrNull()?.name ?: "",
                    displayType = MarketGroupDisplayType.TABLE,
                )
                val selectionKey = marketEntry.value.map { it.code }

                // selectionIds follows the order of sourceData.selections and keeps only the
                // selections whose marketId belongs to this group.
                MarketDisplayReference(
                    marketGroup = group,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = marketEntry.value.map { it.id },
                    displayOrder = marketEntry.value.minByOrNull {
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
