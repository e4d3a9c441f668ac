/*
 * Turns a layout's markets into one lightning-bet selection-box group per subtype, ordered by the
 * subtype's number. Markets are grouped by subtype and the groups are sorted. Each group becomes a
 * MarketDisplayReference holding the group's market ids, codes and matching selections, and all of
 * them are wrapped in a single success result.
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

internal class DefaultBasketballNextPointUseCase() : BasketballNextPointUseCase {

    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult =
        ConduitResult.Success.toSuccess(
            sourceData.markets
                .groupBy {
                    // Grouping keeps the first-seen order of subtypes and of markets inside each
                    // group, so the first market's name becomes the group title.
                    it.subtype
                }.entries
                .sortedBy {
                    // Subtypes are ordered by their number once the "P" is removed
                    val key = it.key ?: ""
                    // Removes every uppercase "P" (the match is case-sensitive), so "P3" gives "3"
                    // and "P10" gives "10".
                    val keyWithoutP = key.replace("P", "", false)
                    // Sorting is numeric, so "P2" comes before "P10". A null subtype, or one that
                    // is not a number once the "P" is removed, gives null, which sortedBy places
                    // before all numbered groups; ties keep their grouping order.
                    keyWithoutP.toIntOrNull()
                }.map { markets ->
                    val title = markets.value.firstOrNull()?.name ?: ""
                    val marketGroup = MarketGroup(
                        name = title,
                        displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                        componentType = MarketComponent.SELECTION_BOX
                    )
                    val marketCodes = markets.value.map { it.code }
                    // Markets without a display order count as Int.MAX_VALUE, so orders null, 5
                    // and 2 give 2, and a group with no order set gets Int.MAX_VALUE.
                    val minDisplayOrder = markets.value.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE
                    // Selections are kept in their source order when their market id belongs to
                    // this group, and the group is SGP-enabled only when every one of its markets
                    // carries the SGP tag.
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
