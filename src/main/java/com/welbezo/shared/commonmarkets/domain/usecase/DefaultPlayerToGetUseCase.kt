/*
 * Builds a two-level display tree for player-to-get markets: one table node covering every market
 * and selection in the group, with one market-list child per player. Selections are gathered by
 * market id, bucketed by the first participant's name and sorted alphabetically by that name.
 * Every node shares the event id, the tab codes, the group type and a same-game-parlay flag
 * computed once from all markets.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultPlayerToGetUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : PlayerToGetUseCase {

    /**
     * Yields an empty string for a null name. A name containing the case-sensitive text ALT is cut
     * at its first " - ", so "ALT Points - Over" becomes "ALT Points". Any other name is kept
     * whole.
     */
    private fun formatMarketGroupName(marketName: String?): String {
        return marketName?.let {
            if (it.contains("ALT")) {
                it.split(" - ").first()
            } else it
        }.orEmpty()
    }

    override fun invoke(
        eventId: String,
        groupType: MarketGroupType,
        marketsForGroup: List<MarketData>,
        selectionsForGroup: Map<String, List<SelectionData>>,
        tabGroup: MarketGroupLayout,
    ): List<MarketDisplayReference> {
        // No markets means no node at all, which also stops the all-markets SGP check below from
        // being vacuously true.
        if (marketsForGroup.isEmpty()) return emptyList()

        // Return empty if any selection lacks a participant name
        val allSelections = selectionsForGroup.values.flatten()
        // This checks every list in the map, not only the lists for markets in this group, so one
        // unnamed selection anywhere drops the whole result.
        if (allSelections.any { it.participantInfo.firstOrNull()?.name.isNullOrEmpty() }) {
            return emptyList()
        }

        //Check if group is same game parlay
        val isSgp = marketsForGroup.all { it.tags.contains(MarketTag.SGP) }

        //Extract all selections from markets
        val allPlayerToGetSelections = marketsForGroup.flatMap { selectionsForGroup[it.id].orEmpty() }

        //Group selections by Player Name
        val groupedSelections: Map<String?, List<SelectionData>> =
            allPlayerToGetSelections
                .filter { !it.participantInfo.isEmpty() }
                .groupBy { it.participantInfo.firstOrNull()?.name }

        //Create MarketDisplay nodes for player groups
        val playerMarketDisplays = groupedSelections.toList()
            .sortedBy { it.first.orEmpty() }
            .map { (participantName, selections: List<SelectionData>) ->
                val marketIds = selections.map { it.marketId }.distinct()
                // Each player node is named "player - market name", and when ifNotBlank yields
                // null the name is the formatted market name alone. Its display order is the
                // smallest order among its own markets, with a missing order counting as
                // Int.MAX_VALUE, so orders 4 and null give 4.
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = participantName.ifNotBlank()
                            ?.plus(" - ")
                            ?.plus(formatMarketGroupName(marketsForGroup.firstOrNull()?.name))
                            ?: formatMarketGroupName(marketsForGroup.firstOrNull()?.name),
                        displayType = tabGroup.type,
                        groupType = groupType,
                        componentType = MarketComponent.MARKET_LIST),
                    eventId = eventId,
                    marketIds = marketIds,
                    selectionIds = selections.map { it.id },
                    marketCodes = tabGroup.codes,
                    displayOrder = marketsForGroup.filter { it.id in marketIds }
                        .map { it.displayOrder ?: Int.MAX_VALUE }.minOrNull(),
                    isSgpEnabled = isSgp
                )
            }

        //Root MarketDisplay for all players to get
        val groupedParentNode = MarketDisplayReference(
            marketGroup = MarketGroup(
                name = formatMarketGroupName(marketsForGroup.firstOrNull()?.name),
                displayType = tabGroup.type,
                groupType = groupType,
                componentType = MarketComponent.TABLE_MULTI_GROUP),
            eventId = eventId,
            marketIds = marketsForGroup.map { it.id },
            selectionIds = allPlayerToGetSelections.map { it.id },
            groupReferences = playerMarketDisplays,
            marketCodes = tabGroup.codes,
            displayOrder = marketsForGroup.map { it.displayOrder ?: Int.MAX_VALUE }.minOrNull(),
            isSgpEnabled = isSgp
        )

        // The list always holds exactly one root, whose display order is the minimum over all
        // markets by the same rule.
        return listOf(groupedParentNode)
    }
}
