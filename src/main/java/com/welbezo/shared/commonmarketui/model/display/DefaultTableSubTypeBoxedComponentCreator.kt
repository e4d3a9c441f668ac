/*
 * Turns a flat list of selections into a two-column table display. Selections are paired in list
 * order, each pair becomes one row of bet boxes that show the line above the odds, and the first
 * two selection names become the column headers. Markets are only used to supply market data, the
 * description and the row limits.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

internal class DefaultTableSubTypeBoxedComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
) : TableSubTypeBoxedComponentCreator {
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
    ): MarketDisplay {
        // With nothing to pair there is no table, so no display is produced.
        if (selections.isEmpty()) return MarketDisplay.None

        // Rows are consecutive pairs in list order, so five selections give rows of 2, 2 and 1,
        // and an odd count leaves a last row with one box.
        val chunksByTwo =
            selections.chunked(2).map { pairItems ->
                val cardId =
                    pairItems
                        .joinToString { it.id }
                val sectionItems =
                    pairItems.map {
                        // marketData stays null when no market has the selection's market id, and
                        // it is passed on as null.
                        val marketData = markets.find { market -> market.id == it.marketId }
                        val marketType = marketData?.subtype

                        // Only the part of the line before the dot is shown: 2.5 becomes "2" and
                        // 3.0 becomes "3".
                        val line =
                            it.line
                                .toString()
                                .substringBefore(".")
                        betBoxItemCreator.create(
                            selection = it,
                            marketData = marketData,
                            eventData = event,
                            topDisplay = line,
                            bottomDisplay = oddsActions.getOddsDisplay(selection = it),
                            betAnalyticContext = betAnalyticContext,
                        )
                    }
                TableDisplaySelectionRow(
                    title = "",
                    subtitle = null,
                    selections = sectionItems,
                    id = cardId,
                )
            }
        // Headers use the names of the first two selections only, so they match the columns only
        // if every pair lists its selections in the same order.
        val tableDisplayHeaderItemList =
            selections.take(2).map {
                val title =
                    it.name
                        .asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF")
                TableDisplayHeaderItem("", title)
            }
        val descriptionByMarkets = markets.firstOrNull()?.description ?: ""

        // Both row limits use the market count, not the number of pair rows built above.
        val tableBetDisplayViewData =
            TableBetDisplayViewData(
                headers = tableDisplayHeaderItemList,
                rows = chunksByTwo,
                visibleRows = markets.size,
                viewAllText = "",
                initialVisibleRows = markets.size,
                description = descriptionByMarkets,
            )

        return MarketDisplay.TableDisplay(
            contentId,
            tableBetDisplayViewData,
        )
    }
}
