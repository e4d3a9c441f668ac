/*
 * Orders soccer prop markets for display, grouping them by period and pairing each market with its
 * selections. `isSorter` accepts a key only when the event's sport is soccer, ignoring case, and
 * every market code contains "prop". `sort` ranks the period groups by the cheapest decimal odds
 * found among their selections. It then lists each group's markets by line.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class SoccerPropSorterDelegate : MarketSorterDelegate {
    override val order: Int = 1

    /**
     * A market without a line takes Double.MAX_VALUE, so it sorts after every market that has one.
     */
    private val marketsComparator: Comparator<MarketData> = compareBy<MarketData> {
        it.line ?: Double.MAX_VALUE
    }

    private val selectionComparator: Comparator<SelectionData> = compareBy<SelectionData> {
        it.oddsData!!.decimal // assume there are no null options
    }

    /**
     * `all` is true on an empty market list, so a soccer key with no markets is accepted.
     */
    override fun isSorter(key: MarketSorterKey): Boolean =
        key.event.sport.equals("soccer", ignoreCase = true) &&
            key.markets.all { it.code.contains("prop", ignoreCase = true) }

    override fun sort(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>> {
        // The period key is the text before the first colon, so "1H:x" becomes "1H"; a null period
        // becomes the empty key.
        val marketsByPeriod = args.markets.groupBy { market ->
            market.period.orEmpty().split(":").firstOrNull().orEmpty()
        }

        val marketPeriodTuples = marketsByPeriod.map { (period, markets) ->
            val lowestOdds = args.selections
                .filter { it.marketId in markets.map { market -> market.id } }
                .sortedWith(selectionComparator)
                .firstOrNull()?.oddsData?.decimal ?: Double.MAX_VALUE
            period to lowestOdds
        }

        val sortedPeriods = marketPeriodTuples
            .sortedBy { it.second }
            .map { it.first }
            .distinct()

        // Selections keep their input order within each market.
        return sortedPeriods.flatMap { period ->
            val periodMarkets = marketsByPeriod[period].orEmpty()
            periodMarkets.sortedWith(marketsComparator).map { market ->
                market to args.selections.filter { it.marketId == market.id }
            }
        }
    }
}
