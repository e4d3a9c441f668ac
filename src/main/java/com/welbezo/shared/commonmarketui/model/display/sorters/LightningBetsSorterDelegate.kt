/*
 * Orders the selections of configured lightning bet markets by the selection-type order set in
 * feature config, then groups them under each market.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

/**
 * Sorter delegate that orders selections for lightning bets based on configured selection types.
 */
class LightningBetsSorterDelegate(
    featureConfigDomainActions: FeatureConfigDomainActions,
) : MarketSorterDelegate {

    override val order: Int = 2
    /**
     * Read once at construction, so later changes to the configuration are not seen by this
     * instance.
     */
    private val config = featureConfigDomainActions.configurations.lightningBetsSortConfig

    /**
     * When enabled, every market code must match a configured type; an empty market list passes,
     * since all on an empty list is true.
     */
    override fun isSorter(key: MarketSorterKey): Boolean =
        if (!config.enabled) {
            false
        } else {
            key.markets.all { marketData ->
                config.marketTypes.any { it.marketTypeName == marketData.code }
            }
        }

    override fun sort(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>> {
        // Only the first market's code picks the order, which isSorter makes sound by requiring
        // every market to match.
        val marketType = config.marketTypes.find { it.marketTypeName == args.markets.firstOrNull()?.code }
        val requestedOrder = marketType?.selectionTypes

        return args.markets.map { market ->
            val selections = args.selections.sortedBy {
                // Unlisted types sort last; sortedBy is stable, so with order [A, B], types B, C,
                // A become A, B, C, and a null order keeps the input order.
                requestedOrder?.indexOf(it.type)?.takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE
            }.filter { it.marketId == market.id }
            market to selections
        }
    }
}
