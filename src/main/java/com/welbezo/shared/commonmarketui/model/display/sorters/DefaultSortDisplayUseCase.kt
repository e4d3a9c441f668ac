/*
 * Orders a market's selections for display, either by handing the whole job to a sorter delegate
 * or by a built-in fallback. Delegates are tried in ascending order, and the first whose isSorter
 * accepts a key built from the event, markets and selections does the sorting. Otherwise
 * selections are grouped into per-market offers, the offers are ordered by one comparator chain,
 * and each offer's selections by another. The result is returned as market-to-selections pairs.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.commonmarketui.model.display.usecase.MarketPeriodDisplayOrderUseCase
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlin.math.abs

class DefaultSortDisplayUseCase(
  private val marketPeriodDisplayOrder: MarketPeriodDisplayOrderUseCase,
  private val delegates: List<MarketSorterDelegate>
): SortDisplayUseCase {
  data class Offer(
    val market: MarketData,
    val selections: List<SelectionData>
  )
  
  override operator fun invoke(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>> {
    /**
     * Each call rejects delegates that share an order value, so the ascending pick below never
     * depends on list position.
     */
    val hasDupes = delegates.groupBy { it.order }.any { it.value.count() > 1 }
    
    if (hasDupes) {
      throw IllegalStateException("Duplicate order values found in MarketSorterDelegates")
    }
    
    val delegate = delegates.sortedBy { it.order }
      .firstOrNull { it.isSorter(MarketSorterKey(args.event, args.markets, args.selections)) }
    
    return if (delegate != null) {
      delegate.sort(args)
    } else {
      val (_, entityCentric, firstParticipantId, markets, selections) = args
      // Selections whose marketId matches no market are dropped, and groupBy guarantees every
      // offer has at least one selection.
      val offers = selections.groupBy { it.marketId }.mapNotNull {
        val market = markets.firstOrNull { market -> market.id == it.key }
        
        if (market != null) {
          Offer(market, it.value)
        } else {
          null
        }
      }
      
      // Display order only counts for selections of micro markets
      val micCompare = compareByDescending<SelectionData> {
        // All selections of an offer share one market, so this either ranks them by displayOrder
        // (higher first) or ties them all at 0.
        if (markets.firstOrNull { market -> market.id == it.marketId }?.microMarket == true) {
          it.displayOrder
        } else {
          0
        }
      }
      
      val selCompare = micCompare.thenByDescending { it.selectionType == SelectionTypeName.YES ||
        it.selectionType == SelectionTypeName.OVER || it.selectionType == SelectionTypeName.ODD }
        .thenByDescending { it.participantId == firstParticipantId }
        .thenByDescending { it.participantId == null }
        .thenByDescending { it.participantId != null }
        .thenBy { it.line?.let { line -> abs(line) } ?: Double.NEGATIVE_INFINITY }
        .thenBy { it.oddsData.decimal }
        .thenBy { it.name }
      
      // PROPS markets get period key 0, and other markets use the period split on dots, e.g. "1.2"
      // becomes ["1", "2"]; lower keys come first.
      val offerCompare = compareBy<Offer> {
        if (it.market.type == MarketTypeName.PROPS) {
          0
        } else {
          marketPeriodDisplayOrder(it.market.period?.split("."))
        }
      }
        .thenByDescending {
          it.market.state == MarketStateName.OPEN
        }
        .thenByDescending {
          it.selections.any { selection -> selection.state == SelectionStateName.ACTIVE }
        }
        .thenByDescending {
          // Line of the first participant, else a representative line for the market type
          if (entityCentric) {
            // Entity-centric sorting ties every offer on this key.
            null
          } else {
            // If the first participant has no line, the fallback is the highest line for PROPS,
            // the largest absolute line for OVERUNDER, or else the lowest line. OVERUNDER lines
            // are negated, so 2.5 and 3.5 become -2.5 and -3.5 and 2.5 comes first under the
            // descending order.
            it.selections.filter { selection -> selection.line != null }
              .firstOrNull { selection -> selection.participantId == firstParticipantId }?.line
              ?: when(it.market.type) {
                MarketTypeName.PROPS -> it.selections.maxBy { selection -> selection.line ?: 0.0 }.line
                MarketTypeName.OVERUNDER -> it.selections.maxBy { selection ->
                  selection.line?.let { line -> abs(line) } ?: 0.0
                }.line
                else -> it.selections.minBy { selection -> selection.line ?: 0.0 }.line
              }
          }?.let { line ->
            if (it.market.type == MarketTypeName.OVERUNDER) {
              -line
            } else {
              line
            }
          }
        }
        .thenBy {
          // Offers are non-empty, so maxBy and minBy always find a selection.
          if (it.market.type == MarketTypeName.PROPS && !entityCentric) {
            it.selections.maxBy { selection -> selection.oddsData.decimal }
          } else {
            it.selections.minBy { selection -> selection.oddsData.decimal }
          }.oddsData.decimal
        }
        .thenBy { it.market.name }
      
      // Offers are sorted before their selections, and the market name is the final tie-break.
      offers
        .sortedWith(offerCompare)
        .map {
          it.copy(
            selections = it.selections.sortedWith(selCompare)
          )
        }
        .map { it.market to it.selections }
    }
  }
}
