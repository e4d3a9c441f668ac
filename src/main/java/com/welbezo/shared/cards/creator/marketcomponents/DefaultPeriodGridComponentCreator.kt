/*
 * Builds a table display for a set of per-player markets, with one row per market and one bet box
 * per selection. Markets are sorted by the player name taken from the market name. Each market's
 * selections are ordered by SelectionTypeComparator, which gives three columns under fixed
 * headers. The row count and the expanded state for contentId then decide how many rows are
 * visible and what the view-all text says. The widest row sets the title size.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultPeriodGridComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase
) : PeriodGridComponentCreator {
    /**
     * Keeps the text before the first " - ". If the separator is missing, the whole name is
     * returned. For example, "Smith - Hole 5" gives "Smith" and "Smith" stays "Smith".
     */
    private fun extractPlayerName(marketName: String): String {
        return marketName.substringBefore(" - ", marketName)
    }

    override operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
    ): MarketDisplay {
        // Group selections by market ID
        val selectionsByMarket = selections.groupBy { it.marketId }

        // Sort markets by player name and create rows
        val rows = markets.sortedBy { 
            // sortedBy is stable, so markets that share the same player prefix keep their input
            // order.
            extractPlayerName(it.name) 
        }.map { market ->
            val marketSelections = selectionsByMarket[market.id]
                ?.sortedWith(SelectionTypeComparator())
            
            // Direct column mapping based on order
            TableDisplaySelectionRow(
                "",
                id = market.id,
                titleViewData = extractPlayerName(market.name).asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#FFFFFF",
                ),
                selections = marketSelections?.map {
                    // Selections are placed by position after sorting, so the first box sits under
                    // the first header. If a market has no grouped selections, its row gets an
                    // empty list rather than being skipped.
                    betBoxItemCreator.create(
                        it,
                        market,
                        event,
                        oddsActions.getOddsDisplay(it),
                        null,
                        betAnalyticContext,
                    )
                } ?: emptyList(),
            )
        }

        // The header order matches the comparator's ranks 0, 1 and 2, which keeps each column
        // under its label.
        val headers = listOf(
            TableDisplayHeaderItem("", "Birdie or Better".asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF")),
            TableDisplayHeaderItem("", "Par".asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF")),
            TableDisplayHeaderItem("", "Bogey or Worse".asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF"))
        )

        // Falls back to three initially visible rows when args gives no value.
        val tableRowInitialShown = args.tableInitialRowsShown ?: 3

        // Sized from the longest row's selection count. It is 0 when there are no markets.
        val tableTitleSizeType = getTitleSizeUseCase(rows.maxOfOrNull { it.selections.size } ?: 0, true)

        // The expanded state is looked up by contentId for both the view-all text and the visible
        // rows. The description comes from the first market in input order, or is empty when there
        // are none.
        return MarketDisplay.TableDisplay(
            id = contentId,
            table = TableBetDisplayViewData(
                headers = headers,
                rows = rows,
                titlePercentSize = tableTitleSizeType,
                initialVisibleRows = tableRowInitialShown,
                viewAllText = getViewAllText(
                    args.contentExpanded.invoke(contentId),
                    rows.count(),
                    tableRowInitialShown
                ),
                visibleRows = getVisibleRows(
                    args.contentExpanded.invoke(contentId),
                    rows.count(),
                    tableRowInitialShown
                ),
                description = markets.firstOrNull()?.description ?: ""
            )
        )
    }
}
