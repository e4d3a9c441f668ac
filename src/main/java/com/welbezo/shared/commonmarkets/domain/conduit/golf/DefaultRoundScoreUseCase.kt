/*
 * Groups golf round-score markets by subtype into one selection-box table reference per group,
 * ordered by the round number parsed from the subtype. The market group's name comes from the
 * injected prettifier. The eventId comes from the layout, and selections are matched to each group
 * through its market ids.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.commonmarkets.domain.usecase.MarketNamePrettifyUseCase
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultRoundScoreUseCase(
    private val prettifyUseCase: MarketNamePrettifyUseCase
) : RoundScoreUseCase {

    /**
     * For example, subtypes "R2:a", "R1:b" and null give the groups R1, then R2, then the null
     * group. sortedBy is stable, so groups with equal keys keep the order in which groupBy first
     * met them.
     */
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult =
        ConduitResult.Success.toSuccess(
            sourceData.markets
                .groupBy { it.subtype }
                .entries
                // Subtypes look like "R<number>:..."; order by the round number, unparsable ones last
                .sortedBy {
                    (it.key ?: "")
                        .split(":")
                        .firstOrNull()
                        ?.removePrefix("R")
                        ?.toIntOrNull()
                        ?: Int.MAX_VALUE
                }
                .map { (_, markets) ->
                    val marketGroup = MarketGroup(
                        name = prettifyUseCase(markets),
                        displayType = MarketGroupDisplayType.TABLE,
                        componentType = MarketComponent.SELECTION_BOX
                    )
                    val fids = markets.map { m -> m.code }
                    // Takes the smallest non-null displayOrder in the group, so [5, null, 3] gives
                    // 3. If every market in the group has a null displayOrder, it falls back to
                    // Int.MAX_VALUE, which sorts the reference last.
                    val displayOrder = markets.minByOrNull { m -> m.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE
                    val eventId = sourceData.marketGroupLayout.eventId
                    val marketIds = markets.map { m -> m.id }
                    // Keeps each selection whose marketId belongs to any market in this group, in
                    // the order of sourceData.selections.
                    val selectionIds = sourceData.selections
                        .filter { s -> marketIds.contains(s.marketId) }
                        .map { s -> s.id }
                    val marketCodes = markets.map { m -> m.code }
                    // groupBy never yields an empty group, so this is true only when every market
                    // in the group carries the SGP tag.
                    val sgp = markets.all { m -> m.tags.contains(MarketTag.SGP) }
                    MarketDisplayReference(
                        marketGroup = marketGroup,
                        eventId = eventId,
                        marketIds = marketIds,
                        displayOrder = displayOrder,
                        selectionIds = selectionIds,
                        marketCodes = marketCodes,
                        isSgpEnabled = sgp
                    )
                }
        )
}
