/*
 * Turns a set of markets into a grid with one column per market, headed by the market's name, and
 * one row per selection type, so the same runner lines up across markets. Rows are first ordered
 * by shortest price, then stably re-sorted by the column of their first selection's market, and
 * finally cut to a count set by the expanded state.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultFinishingPositionComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
) : FinishingPositionComponentCreator {
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
    ): MarketDisplay {
        val headerList = markets.map {
            it.name.asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#FFFFFF",
            )
        }

        // associate builds a linked map, so the price order survives into the stable sort below,
        // which uses it to break ties.
        val selectionsByType = selections
            .groupBy { it.type }
            .entries
            .sortedBy {
                // sort by shortest price in the group's first market; fully suspended or closed groups go last
                if (it.value.none {
                        it.state !in listOf(
                            SelectionStateName.SUSPENDED,
                            SelectionStateName.CLOSED
                        )
                    }) {
                    // Groups with no open selection get Double.MAX_VALUE, so they come after every
                    // priced group.
                    return@sortedBy Double.MAX_VALUE
                }
                // A null key sorts ahead of every number, so a group without a market id goes
                // first. Example: groups whose lowest decimal odds in their first market are 4.0
                // and 2.5 come out as 2.5, then 4.0.
                val marketId = it.value.firstOrNull()?.marketId ?: return@sortedBy null
                it.value.filter { it.marketId == marketId }
                    .minOfOrNull { it.oddsData.decimal } ?: Double.MAX_VALUE
            }
            .associate { it.key to it.value }

        val marketIdList = markets.map { it.id }

        val isExpanded = args.contentExpanded(contentId)

        val visibleRows = selectionsByType
            .entries
            .sortedBy {
                // sort by the position of the row's market in markets
                val id: String = it.value.firstOrNull()?.marketId ?: return@sortedBy null
                // indexOfFirst gives -1 for a market missing from markets, which sorts before
                // index 0.
                markets.indexOfFirst { it.id == id }
            }

        // when expanded, show as many rows as the largest market has selections
        val visibleRowsTrimmed =
            visibleRows.take(
                if (isExpanded) {
                    // Example: with 6 selections in one market and 4 in another, 6 rows are shown.
                    // With no selections at all, the fallback is 3.
                    val maxRowsPerColumn = selections.groupBy { it.marketId }
                        .maxOfOrNull { it.value.count() }
                    maxRowsPerColumn ?: 3
                } else {
                    // When collapsed, the caller's row count applies, and it defaults to 3.
                    args.tableInitialRowsShown ?: 3
                },
            )

        val rows = visibleRowsTrimmed.map { (_, v) ->
            val rowTitle = v.firstOrNull()?.name ?: ""
            val rowTitleVD = rowTitle.asTextItemViewData(typography = Typography.P3, textColor = "#FFFFFF")
            // Each row gets one cell per market id, in header order, and uses only the first
            // selection of its type in that market.
            val cells = marketIdList.map { marketId ->
                val selection = v.firstOrNull { it.marketId == marketId }
                if (selection != null) {
                    betBoxItemCreator.create(
                        selection = selection,
                        marketData = markets.firstOrNull { it.id == selection.marketId },
                        eventData = event,
                        topDisplay = oddsActions.getOddsDisplay(selection = selection),
                        bottomDisplay = null,
                        betAnalyticContext = betAnalyticContext,
                    )
                } else {
                    // Where the runner has no selection in a market, the placeholder keeps every
                    // row the same width as the headers.
                    BetBoxItemViewData.createPlaceholder()
                }
            }

            MarketDisplay.GridDisplayRow(
                title = rowTitleVD,
                null,
                selections = cells,
                0.5,
                4,
            )
        }

        // isExpanded is passed through so the view matches the state that chose the row count.
        return MarketDisplay.GridBetDisplayViewData(
            id = contentId,
            headers = headerList,
            rows = rows,
            isExpanded,
        )
    }
}
