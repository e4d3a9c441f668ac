/*
 * Turns a market layout, its markets and their selections into a table of bet boxes, or into no
 * display when nothing fits. create derives the column codes from the layout and then picks one of
 * two paths by comparing the market count with the column count. Each path groups selections into
 * rows, may attach a player headshot and player-page navigation, and fills the cells through
 * createRowSelections. That helper asks BetBoxTopDisplayCreator, OddsActions and BetBoxItemCreator
 * for each cell and falls back to a placeholder. Row paging is delegated to getVisibleRows and
 * getViewAllText, and title width to GetTitleSizeUseCase.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.MarketAggregation
import com.welbezo.shared.models.domain.markets.MarketAggregationCode
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Default implementation of [MarketAggregationCreator].
 *
 * Builds a table display in one of two layouts:
 * - Scorers format when markets.size > codes.size: one row per player, markets grouped by name
 * - Basic horizontal aggregation otherwise: one row per selection name, one column per market
 */
class DefaultMarketAggregationCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
) : MarketAggregationCreator {

    /**
     * Only the basic path uses initialExpandedRows; the scorers path always uses three rows.
     * getPlayerHeadshot is called at most once per row, and only for rows whose selections all
     * pass the player check.
     */
    override fun create(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        display: MarketDisplayLayout,
        initialExpandedRows: Int,
        getPlayerHeadshot: (SelectionData) -> PlayerHeadshotData?,
    ): MarketDisplay {
        // Each layout column keeps only its first code. A column with no codes gets an empty code,
        // which in the basic path matches only markets whose code is also empty.
        val marketAggregation = MarketAggregation(
            sport = "",
            groupName = display.name,
            codes = display.columns.map { column ->
                MarketAggregationCode(header = column.name, code = column.codes.firstOrNull() ?: "")
            },
        )

        // === SCORERS FORMAT: markets.size > codes.size ===
        // Markets are grouped by the part of their name before " -"; each group becomes one row.
        if (markets.size > marketAggregation.codes.size && marketAggregation.codes.isNotEmpty()) {
            // Headers come from the column names in layout order, so header i lines up with cell i
            // of every row.
            val codes = marketAggregation.codes.map { it.header }
            // For example, markets named "Player A - Anytime", "Player A - First" and "Player B -
            // Anytime" with two columns give 3 > 2, so this path is taken and the markets group
            // under "Player A" and "Player B". A name without " -" becomes its own key.
            val marketsByName: Map<String, List<MarketData>> =
                markets.groupBy { marketData -> marketData.name.substringBefore(" -") }
            // Only YES selections are kept, and groupBy keeps first-appearance order, so rows
            // follow the market order. A group with no YES selection gets an empty list, and its
            // row becomes all placeholders.
            val selectionsByName: List<Pair<String, List<SelectionData>>> =
                marketsByName.map { (groupName, groupMarkets) ->
                    groupName to selections.filter { selection ->
                        selection.selectionType == SelectionTypeName.YES &&
                            selection.marketId in groupMarkets.map { it.id }
                    }
                }
            if (codes.isNotEmpty() && marketsByName.isNotEmpty()) {
                // Each cell is the first market grouped under the row name and whose code
                // equals that column's code. The id is empty when there is none, so every row
                // always has exactly one id per column.
                val rows = selectionsByName.map { (selectionName, statSelections) ->
                    // One odds cell per column/code (aligned with codes list)
                    val marketIdsPerCode: List<String> =
                        marketAggregation.codes.map { code ->
                            markets.filter { marketData -> marketData.name.substringBefore(" -") == selectionName }
                                .find { marketData -> marketData.code == code.code }
                                ?.id ?: ""
                        }
                    // A headshot is only looked up when every selection belongs to a player
                    val headshotData: PlayerHeadshotData? =
                        if (statSelections.all { selection ->
                                selection.participantInfo.firstOrNull() != null &&
                                    selection.participantInfo.firstOrNull()?.id != null &&
                                    selection.participantInfo.firstOrNull()?.participantType?.lowercase() == "player"
                            }
                        ) {
                            // all() is true for an empty list, but firstOrNull then yields null,
                            // so an empty row never calls getPlayerHeadshot.
                            statSelections.firstOrNull()?.let { selection -> getPlayerHeadshot(selection) }
                        } else {
                            null
                        }
                    val action =
                        if (headshotData != null) {
                            // The player check guarantees that the first selection's first
                            // participant has an id, so the page opens for that participant; the
                            // analytic event comes from the headshot data.
                            ScreenInputAction.NavigationAction(
                                navigationPath = NavigationPath.PlayerPage(
                                    playerId = statSelections.firstOrNull()
                                        ?.participantInfo?.firstOrNull()?.id ?: ""
                                ), analyticEvent = headshotData.analyticEvent
                            )
                        } else {
                            null
                        }

                    // The row name doubles as its id, and groupBy keys are distinct, so row ids
                    // are unique within the table.
                    TableDisplaySelectionRow(
                        selectionName,
                        headshotData?.headshot,
                        action,
                        selectionName.asTextItemViewData(
                            typography = Typography.P3,
                            textColor = "#FFFFFF",
                        ),
                        selections = createRowSelections(
                            marketIds = marketIdsPerCode, markets = markets,
                            selections = statSelections, event = event,
                            betAnalyticContext = betAnalyticContext,
                        ),
                        id = selectionName,
                    )
                }

                // Every row here has one cell per column, so numColumns equals the column count
                // whenever there is at least one row.
                return MarketDisplay.TableDisplay(
                    table = TableBetDisplayViewData(
                        headers = codes.map {
                            TableDisplayHeaderItem(it)
                        }, rows = rows, titlePercentSize = getTitleSizeUseCase(
                            numColumns = rows.maxOfOrNull { it.selections.size } ?: 0,
                            hasTitle = rows.isNotEmpty() && rows.any { row -> row.hasTitle() },
                        ), initialVisibleRows = 3, viewAllText = getViewAllText(
                            viewAllExpanded = viewAllExpanded, rows = rows.size,
                            defaultRows = 3,
                        ), visibleRows = getVisibleRows(
                            viewAllExpanded = viewAllExpanded, rows = rows.size,
                            defaultRows = 3,
                        ), id = tableDisplayId,
                    ))
            }
            return MarketDisplay.None
        }

        // === BASIC FORMAT: Horizontal aggregation (rows=selections, columns=codes) ===
        // Columns follow the display codes order; only markets whose code is displayed get a column.
        val displayOrder: Map<String, Pair<Int, MarketAggregationCode>> =
            marketAggregation.codes.withIndex().associate { (index, code) -> code.code to (index to code) }

        // sortedBy is stable, so markets that share a position keep their input order. For
        // example, columns coded X and Y with markets coded Y, Z, X sort to X (0), Y (1), Z
        // (Int.MAX_VALUE).
        val sortedMarkets =
            markets.sortedBy { marketData ->
                displayOrder[marketData.code]?.first ?: Int.MAX_VALUE
            }

        // Continuing the example, Z has no column and is dropped, which leaves pairs for X and Y.
        // Two markets with the same code both survive and both produce a header, so the columns
        // follow the markets rather than the layout.
        val marketIdsWithHeaders = sortedMarkets.mapNotNull { marketData ->
            val id = marketData.id
            displayOrder[marketData.code]?.second?.header?.let { header -> id to header }
        }

        // Selections are grouped by display name across all markets, so same-named selections from
        // different markets share one row, with one cell per market.
        val grouped = selections.groupBy { it.name }
        // With no displayed market or no selection there is nothing to lay out, so no display is
        // returned.
        if (marketIdsWithHeaders.isEmpty() || grouped.isEmpty()) {
            return MarketDisplay.None
        }

        val rows = grouped.map { (selectionName, selectionList) ->
            // A headshot is only looked up when every selection belongs to a player
            val headshotData: PlayerHeadshotData? =
                if (selectionList.all { selection ->
                        selection.participantInfo.firstOrNull() != null &&
                            selection.participantInfo.firstOrNull()?.id != null &&
                            selection.participantInfo.firstOrNull()?.participantType?.lowercase() == "player"
                    }
                ) {
                    // Only the row's first selection is passed to the lookup; the others only have
                    // to pass the player check.
                    selectionList.firstOrNull()?.let { selection -> getPlayerHeadshot(selection) }
                } else {
                    null
                }
            // Cells are requested in the sorted market id order, so each row aligns with the
            // headers built below. A selection whose market has no column never appears.
            val buttons = createRowSelections(
                marketIds = marketIdsWithHeaders.map { it.first }, markets = markets,
                selections = selectionList, event = event, betAnalyticContext = betAnalyticContext,
            )
            val action = if (headshotData != null) {
                ScreenInputAction.NavigationAction(
                    navigationPath = NavigationPath.PlayerPage(
                        playerId = selectionList.firstOrNull()?.participantInfo?.firstOrNull()?.id ?: ""
                    ), analyticEvent = headshotData.analyticEvent
                )
            } else {
                null
            }
            TableDisplaySelectionRow(
                selectionName,
                headshotData?.headshot,
                action,
                selectionName.asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#FFFFFF",
                ),
                selections = buttons,
                id = selectionName,
            )
        }

        // Unlike the scorers path, the initial and visible row counts here come from
        // initialExpandedRows.
        return MarketDisplay.TableDisplay(table =
            TableBetDisplayViewData(
                headers = marketIdsWithHeaders.map { it.second }.map {
                    TableDisplayHeaderItem(it)
                }, rows = rows, titlePercentSize = getTitleSizeUseCase(
                numColumns = rows.maxOfOrNull { it.selections.size } ?: 0,
                hasTitle = rows.isNotEmpty() && rows.any { row -> row.hasTitle() },
            ), initialVisibleRows = initialExpandedRows, viewAllText = getViewAllText(
                viewAllExpanded = viewAllExpanded, rows = rows.size,
                defaultRows = initialExpandedRows,
            ), visibleRows = getVisibleRows(
                viewAllExpanded = viewAllExpanded, rows = rows.size,
                defaultRows = initialExpandedRows,
            ), id = tableDisplayId))
    }

    /**
     * Creates one bet box per market id, or a placeholder where no selection or item exists.
     */
    private fun createRowSelections(
        marketIds: List<String>, markets: List<MarketData>, selections: List<SelectionData>,
        event: SportingEventData, betAnalyticContext: BetAnalyticContext,
    ): List<BetBoxItemViewData> = marketIds.map { marketId ->
        selections
            .firstOrNull { it.marketId == marketId }
            ?.let { selection ->
                val betBoxTopDisplay =
                    betBoxTopDisplayCreator.create(selection).takeIf {
                        // When the top display is dropped, as it always is for YES selections, the
                        // odds take the top slot and the bottom stays null. Otherwise the created
                        // top display shows above and the odds go in the bottom slot.
                        selection.selectionType != SelectionTypeName.YES
                    }

                // Only the first selection matching each market id is used. A market id with no
                // selection, including an empty id from the scorers path, yields a placeholder,
                // and marketData is null when no market has the id.
                betBoxItemCreator.create(
                    selection = selection,
                    marketData = markets.firstOrNull { it.id == marketId },
                    eventData = event,
                    topDisplay = betBoxTopDisplay ?: oddsActions.getOddsDisplay(selection),
                    bottomDisplay = betBoxTopDisplay?.let { oddsActions.getOddsDisplay(selection) },
                    betAnalyticContext = betAnalyticContext,
                )
            }
            ?: BetBoxItemViewData.createPlaceholder()
    }
}
