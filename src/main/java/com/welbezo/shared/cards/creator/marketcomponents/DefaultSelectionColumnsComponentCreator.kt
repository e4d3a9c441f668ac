/*
 * Builds a table-style MarketDisplay in which each market is a column and each selection type is a
 * row. The invoke method first groups the selections into rows and sorts them by market position.
 * It then fills each row with one bet box per market, so every row has as many cells as there are
 * headers. Header labels come from the market names. The table's sizing, description and row
 * visibility come from the markets, the MarketBuilderArgs and the expansion state stored under
 * contentId.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.cards.creator.selectionCount
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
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
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Stateless apart from its three collaborators, so one instance can serve many invoke calls.
 */
class DefaultSelectionColumnsComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase
) : SelectionColumnsComponentCreator {

    /**
     * Creates a TableDisplay with one column per market and one row per selection type.
     *
     * Rows are ordered by the position of their first selection's market in [markets]. Each row
     * holds one bet box per column; where a row has no selection for a market a placeholder is used
     * so that the columns stay aligned with the headers.
     */
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String
    ): MarketDisplay {
        // column order follows the order of the markets
        val marketOrder = markets.map(MarketData::id)

        // group selections by type, one row per type, sorted by the position of the row's market
        val selectionRows = selections.groupBy { selection -> selection.type }
            .entries
            .sortedBy { entry ->
                entry.value.firstOrNull()?.marketId?.let { marketId ->
                    markets.indexOfFirst { it.id == marketId }
                }
            }
            .map { (_, rowSelections) ->
                val title = rowSelections.firstOrNull()?.name?.asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#FFFFFF"
                )
                // Uses the default ", " separator, so a row holding selections s1 and s2 gets the
                // id "s1, s2".
                val selectionIds = rowSelections.joinToString { it.id }
                // each element is aligned with the header columns; missing selections become placeholders
                val itemCollection = marketOrder.map { marketId ->
                    val readSelection = rowSelections.firstOrNull { it.marketId == marketId }
                    // If a market id appears twice in markets, this lookup and the one above it
                    // both take the first match.
                    val market = markets.firstOrNull { it.id == marketId }

                    // When a row has several selections in the same market, only the first one
                    // reaches a bet box.
                    if (readSelection != null) {
                        betBoxItemCreator.create(
                            selection = readSelection,
                            marketData = market,
                            eventData = event,
                            topDisplay = oddsActions.getOddsDisplay(readSelection),
                            bottomDisplay = null,
                            betAnalyticContext = betAnalyticContext
                        )
                    } else {
                        // Keeps this cell's index equal to its header's index; without it the
                        // later cells would shift left under the wrong column.
                        BetBoxItemViewData.createPlaceholder()
                    }
                }
                // The plain title is left empty because the styled text is carried in
                // titleViewData.
                TableDisplaySelectionRow(
                    id = selectionIds,
                    title = "", titleViewData = title,
                    selections = itemCollection,
                )
            }

        // tennis game winner markets prefer the short name for the column header
        val headerRows = markets.map { market ->
            if (market.code.startsWith("TENNIS:P:GW")) {
                // The label is nullable here, so this header may carry no text when
                // ifNullOrBlankThen yields null.
                val label = market.names?.shortName.ifNullOrBlankThen(market.name)?.asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF"
                )
                // Headers are positional, so header i sits over cell i of every row.
                TableDisplayHeaderItem("", label)
            } else {
                TableDisplayHeaderItem(
                    "",
                    market.name.asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    )
                )
            }
        }

        // Falls back to three rows when the args give no count.
        val initialRowShown = args.tableInitialRowsShown ?: 3

        // Sized from the widest row; with no rows the count passed is 0.
        val titleScale = getTitleSizeUseCase(
            selectionRows.maxOfOrNull { it.selectionCount } ?: 0,
            true
        )

        // Only the first market's description is shown, and it is empty when there are no markets.
        val description = markets.firstOrNull()?.description ?: ""
        // The row count and the expansion flag read under contentId are shared with
        // getViewAllText, so the visible rows and the view-all label stay in step.
        val visibleRows = getVisibleRows(
            args.contentExpanded(contentId),
            selectionRows.size,
            initialRowShown
        )
        val viewAllText = getViewAllText(
            args.contentExpanded(contentId),
            selectionRows.size,
            initialRowShown
        )
        // The display id is the same contentId that was used to read the expansion state.
        return MarketDisplay.TableDisplay(
            id = contentId,
            table = TableBetDisplayViewData(
                headers = headerRows,
                rows = selectionRows,
                titlePercentSize = titleScale,
                initialVisibleRows = initialRowShown,
                viewAllText = viewAllText,
                visibleRows = visibleRows,
                description = description
            )
        )
    }
}
