/*
 * Builds one lightning-bet boxed-table group per period from a layout's markets, ordered by the
 * number after the period's dash. Markets are grouped by period and the groups are sorted. Each
 * group becomes a MarketDisplayReference with the group's market ids, codes, matching selections
 * and lowest display order, all wrapped in one success result.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultBasketballTotalPointsPeriodUseCase() : BasketballTotalPointsPeriodUseCase {

    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult =
        ConduitResult.Success.toSuccess(
            sourceData.markets
                .groupBy {
                    // Groups keep first-seen period order, and the first market in each group
                    // supplies the group title.
                    it.period
                }.entries
                .sortedBy {
                    // Periods are ordered by the number next to the "-"
                    val key = it.key ?: ""
                    // Takes the text after the first "-", so "X-2" gives "2". A key with no "-" is
                    // used whole, so "4" gives "4".
                    val keyWithoutP = key.substringAfter("-")
                    // Non-numeric or null periods give null, which sortedBy puts before numbered
                    // periods; equal numbers keep their grouping order.
                    keyWithoutP.toIntOrNull()
                }.map { markets ->
                    val title = markets.value.firstOrNull()?.name ?: ""
                    val marketGroup = MarketGroup(
                        name = title,
                        displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                        componentType = MarketComponent.TABLE_BOXED
                    )
                    val marketCodes = markets.value.map { it.code }
                    // Missing display orders count as Int.MAX_VALUE, so orders 7, null and 3 give
                    // 3, and if none is set the result is Int.MAX_VALUE.
                    val minDisplayOrder = markets.value.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE
                    // Selections whose market id is in this group are kept in source order, and
                    // isSgpEnabled is true only if all markets in the period have the SGP tag.
                    MarketDisplayReference(
                        marketGroup = marketGroup,
                        eventId = sourceData.marketGroupLayout.eventId,
                        marketIds = markets.value.map { it.id },
                        displayOrder = minDisplayOrder,
                        selectionIds = sourceData.selections.filter { selection ->
                            markets.value.map { it.id }.contains(selection.marketId)
                        }.map { it.id },
                        marketCodes = markets.value.map { it.code },
                        isSgpEnabled = markets.value.all { it.tags.contains(MarketTag.SGP) })
                }
        )
}
