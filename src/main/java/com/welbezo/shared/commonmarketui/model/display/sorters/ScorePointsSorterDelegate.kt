/*
 * Sorts American football markets with one fixed code by subtype and groups each market with its
 * selections, ordered by participant, odds and name.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class ScorePointsSorterDelegate(): MarketSorterDelegate {

    override val order: Int = 4

    override fun isSorter(key: MarketSorterKey): Boolean {
        val (_, markets) = key
        // This returns true on an empty list, so keys with no markets are matched too.
        return markets.all { it.code == "AMERICAN_FOOTBALL:FTOT:ETTSXP" }
    }

    override fun sort(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>> {
        return args.markets
            .sortedWith(marketsComparator)
            .map { market ->
                val selections = args.selections
                    .filter { it.marketId == market.id }
                    .sortedWith(selectionComparator(args.firstParticipantId))

                market to selections
            }
    }

    /**
     * `compareBy` puts markets with a null subtype first and orders the rest as strings, so "10"
     * sorts before "9".
     */
    private val marketsComparator = compareBy<MarketData> { it.subtype }

    /**
     * For example, with first participant "A", A's selections lead, then other participants, then
     * participantless ones, each group by ascending decimal odds.
     */
    private fun selectionComparator(firstParticipantId: String?) =
        compareByDescending<SelectionData> { it.participantId == firstParticipantId }
            .thenByDescending { it.participantId != null }
            .thenBy { it.oddsData.decimal }
            .thenBy { it.name }
}
