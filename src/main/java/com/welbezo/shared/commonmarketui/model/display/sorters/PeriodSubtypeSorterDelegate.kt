/*
 * Pairs tennis markets of three specific codes with their selections, ordering the markets by
 * display order and each market's selections by participant, odds and name. `sort` sorts the
 * markets once, then filters and sorts the selections for each market using the first participant
 * id from the args.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.commonmarketui.model.display.usecase.MarketPeriodDisplayOrderUseCase
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class PeriodSubtypeSorterDelegate(
    private val marketPeriodDisplayOrder: MarketPeriodDisplayOrderUseCase,
) : MarketSorterDelegate {

    override val order: Int = 3

    override fun isSorter(key: MarketSorterKey): Boolean {
        val (_, markets) = key
        // `all` returns true on an empty market list, so this sorter also claims keys with no
        // markets.
        return markets.all {
            it.code == "TENNIS:P:ML" ||
                it.code == "TENNIS:P:GW" ||
                it.code == "TENNIS:P:PW"
        }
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

    // Orders markets by their period, falling back to the subtype when no period is set
    private val marketsComparator = Comparator<MarketData> { market1, market2 ->
        val market1Order = if (market1.period.isNullOrEmpty()) {
            // A null or empty period falls back to the subtype, split on dots before lookup.
            marketPeriodDisplayOrder(market1.subtype?.split("."))
        } else {
            marketPeriodDisplayOrder(market1.period?.split("."))
        }
        val market2Order = if (market2.period.isNullOrEmpty()) {
            marketPeriodDisplayOrder(market2.subtype?.split("."))
        } else {
            marketPeriodDisplayOrder(market2.period?.split("."))
        }

        // `compareValues` places a null order before any non-null order.
        compareValues(market1Order, market2Order)
    }

    /**
     * The first participant's selections come first, then any others with a participant, then
     * lower decimal odds, then name; when `firstParticipantId` is null, selections without a
     * participant match the first key.
     */
    private fun selectionComparator(firstParticipantId: String?) =
        compareByDescending<SelectionData> { it.participantId == firstParticipantId }
            .thenByDescending { it.participantId != null }
            .thenBy { it.oddsData.decimal }
            .thenBy { it.name }
}
