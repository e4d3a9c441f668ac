/*
 * Orders markets with the two American football codes checked in isSorter, together with their
 * selections, for display. sort groups selections by market and drops selections whose market is
 * absent. It then orders the market groups through a chain of tie-breakers and orders the
 * selections within each group. The result is returned as market-to-selections pairs.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.commonmarketui.model.display.usecase.MarketPeriodDisplayOrderUseCase
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlin.math.absoluteValue

internal class RaceToXSubtypeSorterDelegate(
    private val marketPeriodDisplayOrder: MarketPeriodDisplayOrderUseCase,
) : MarketSorterDelegate {
    override val order: Int = 5
    /**
     * Matches only when every market carries one of the two codes; an empty market list also
     * matches, since all returns true on empty input.
     */
    override fun isSorter(key: MarketSorterKey): Boolean {
        val (_, markets, _) = key
        return markets.all {
            it.code == "AMERICAN_FOOTBALL:FTOT:ETTSXP" || it.code == "AMERICAN_FOOTBALL:FTOT:RX"
        }
    }

    override fun sort(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>> {
        val (_, entityCentric, firstParticipantId, markets, selections) = args
        // Selections whose market id matches no market are dropped; each kept group is non-empty,
        // so the minBy calls below always have an element.
        val offers = selections
            .groupBy { it.marketId }
            .mapNotNull { (marketId, selections) ->
                val market = markets.firstOrNull { it.id == marketId }
                market?.let { DefaultSortDisplayUseCase.Offer(it, selections) }
            }

        // Picks the lowest line, counting null as 0.0, so lines -1.5, null and 2.0 give -1.5.
        fun fallbackLine(offer: DefaultSortDisplayUseCase.Offer) = offer.selections.minBy { it.line ?: 0.0 }.line
        // Prefers the first lined selection of firstParticipantId, otherwise falls back to the
        // lowest line.
        fun participantLine(offer: DefaultSortDisplayUseCase.Offer): Double? {
            return offer.selections
                .filter { it.line != null }
                .firstOrNull { it.participantId == firstParticipantId }?.line
                ?: fallbackLine(offer)
        }
        fun minDecimal(offer: DefaultSortDisplayUseCase.Offer) =
            offer.selections.minBy { it.oddsData.decimal }.oddsData.decimal

        // Micro-market selections go by descending displayOrder, while others tie at 0. Then YES,
        // OVER and ODD come first, then firstParticipantId's selections, then those with no
        // participant. After that comes the smaller absolute line with null lines first, so -1.5
        // precedes 3.0, then lower decimal odds, then name.
        val selectionComparator = compareByDescending<SelectionData> {
            val market = markets.firstOrNull { market -> market.id == it.marketId }
            if (market?.microMarket == true) it.displayOrder else 0
        }
            .thenComparator { s1, s2 ->
                compareValues(
                    s2.selectionType == SelectionTypeName.YES || s2.selectionType == SelectionTypeName.OVER
                        || s2.selectionType == SelectionTypeName.ODD,
                    s1.selectionType == SelectionTypeName.YES || s1.selectionType == SelectionTypeName.OVER
                        || s1.selectionType == SelectionTypeName.ODD
                )
            }
            .thenComparator { s1, s2 ->
                compareValues(firstParticipantId == s2.participantId, firstParticipantId == s1.participantId)
            }
            .thenComparator { s1, s2 -> compareValues(s2.participantId == null, s1.participantId == null) }
            .thenComparator { s1, s2 -> compareValues(s2.participantId != null, s1.participantId != null) }
            .thenComparator { s1, s2 -> compareValues(s1.line?.absoluteValue ?: Double.NEGATIVE_INFINITY, s2.line?.absoluteValue ?: Double.NEGATIVE_INFINITY) }
            .thenComparator { s1, s2 -> compareValues(s1.oddsData.decimal, s2.oddsData.decimal) }
            .thenComparator { s1, s2 -> compareValues(s1.name, s2.name) }

        // Orders by period display order, then open markets, then markets with an active
        // selection, then subtype. Next comes the higher participantLine with null lines last,
        // skipped when entityCentric, then lower minimum decimal odds, then name.
        val offerComparator = compareBy<DefaultSortDisplayUseCase.Offer> {
            marketPeriodDisplayOrder(it.market.period?.split("."))
        }
            .thenComparator { o1, o2 -> compareValues(o2.market.state == MarketStateName.OPEN, o1.market.state == MarketStateName.OPEN) }
            .thenComparator { o1, o2 -> compareValues(o2.selections.any { it.state == SelectionStateName.ACTIVE }, o1.selections.any { it.state == SelectionStateName.ACTIVE }) }
            .thenComparator { o1, o2 -> compareValues(o1.market.subtype, o2.market.subtype) }
            .thenComparator { o1, o2 -> compareValues(if (entityCentric) null else participantLine(o2), if (entityCentric) null else participantLine(o1)) }
            .thenComparator { o1, o2 -> compareValues(minDecimal(o1), minDecimal(o2)) }
            .thenComparator { o1, o2 -> compareValues(o1.market.name, o2.market.name) }

        // Offers are sorted first, and each offer's selections are sorted in a copy before being
        // returned as pairs.
        return offers.sortedWith(offerComparator)
            .map { it.copy(selections = it.selections.sortedWith(selectionComparator)) }
            .map { it.market to it.selections }
    }
}
