/*
 * Turns a list of markets, their selections and one sporting event into a table display with one
 * row per market. `invoke` runs in a fixed order: it sizes a row, builds optional participant
 * headers, takes the column categories from the market with the most selections, and then builds
 * each row through `getBetBoxItemViewData`. Last, it works out how many rows show when collapsed
 * and the title width. The injected collaborators format odds, names, subtitles and bet boxes, and
 * the class keeps no mutable state between calls.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.BetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.hasTitle
import com.welbezo.shared.commonmarketui.model.display.usecase.BuildSubtitleViewDataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.usecase.GetParticipantTypePlayerNameUseCase
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Builds a [MarketDisplay.TableDisplay] from the given markets and selections.
 */
class DefaultMarketBasedTableProvider(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val logbook: Logbook,
    private val getParticipantTypePlayerNameUseCase: GetParticipantTypePlayerNameUseCase,
    private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
) : MarketBasedTableProvider {
    /**
     * Returns exactly one item per entry of `selectionTypesSet`, in that order, so every row has
     * the same columns as the shared column list, whatever selections its market holds.
     */
    private fun getBetBoxItemViewData(
        filteredSelections: List<SelectionData>,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        selectionTypesSet: List<String>,
    ): List<BetBoxItemViewData> {
        // For each column category, the first selection in `filteredSelections` with that category
        // fills the cell. The caller sorts YES selections to the front, so a YES selection wins
        // when two share a category.
        return selectionTypesSet.map { selectionName ->
            val selection =
                filteredSelections.firstOrNull { selection ->
                    val category = selection.selectionType?.takeIf { it.name.isNullOrEmpty().not() && it != SelectionTypeName.DEFAULT }?.name ?: selection.type
                    // A selection's category is its `selectionType` name when that name is
                    // non-empty and the type is not DEFAULT; otherwise it is the raw `type`
                    // string. The same rule builds the column headers in `invoke`, so the two must
                    // stay in step.
                    category == selectionName
                }
            val betBoxItemViewData =
                if (selection != null) {
                    // With top display text, that text is the main label and the live odds go to
                    // bottomDisplay. Without it, the odds are the main label and bottomDisplay
                    // is null.
                    val oddText = betBoxTopDisplayCreator.create(selection).orEmpty()
                    // If the creator returns null for a found selection, the cell becomes a closed
                    // placeholder, just like a missing selection.
                    betBoxItemCreator.create(
                        selection = selection,
                        marketData = marketData,
                        eventData = event,
                        topDisplay = oddText.ifEmpty { oddsActions.getOddsDisplay(selection) },
                        bottomDisplay = oddText.takeIf { it.isNotEmpty() }?.let { oddsActions.getOddsDisplay(selection) },
                        betAnalyticContext = betAnalyticContext,
                    ) ?: BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.CLOSED)
                } else {
                    // When the market has no selection in this category, a closed placeholder
                    // keeps the cell so the columns stay aligned across rows.
                    BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.CLOSED)
                }

            betBoxItemViewData
        }
    }

    /**
     * `markets` must not be empty, because `maxBy` in the column-header step throws
     * `NoSuchElementException` on an empty list.
     */
    override fun invoke(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        viewAllExpanded: Boolean,
        tableDisplayId: String,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): MarketDisplay.TableDisplay {
        // The predicate is true when any market is of type PROPS.
        val propsWebShowAllPredicate: (List<MarketData>) -> Boolean = {
            it.any { it.type == MarketTypeName.PROPS }
        }

        // PROPS tables always use 2. Otherwise this is the size of the largest per-market group;
        // markets with 3 and 2 selections give 3. An empty selection list falls back to 2.
        val selectionCountPerRow =
            if (propsWebShowAllPredicate(markets)) {
                2
            } else {
                selections.groupBy { it.marketId }.maxByOrNull { (_, selections) -> selections.size }?.value?.size ?: 2
            }

        // This keeps the first `selectionCountPerRow` selections of the flat list, then one per
        // `participantId`. `distinctBy` treats null as a key too, so at most one selection without
        // a participant survives.
        val distinctSelections =
            selections
                .take(selectionCountPerRow)
                .distinctBy { it.participantId }

        // Only the selections tied to a participant count toward deciding whether headers appear.
        val representativeSelections =
            distinctSelections
                .filter { it.participantId != null }

        val headerItems =
            when {
                // Headers appear only with exactly two participant-backed selections. They are
                // built from `distinctSelections`, so a kept null-participant selection adds a
                // third header. For example, with a count of 3 and selections A, no participant,
                // B, the headers are A's name, the selection's own name uppercased, then B's name.
                representativeSelections.size == 2 ->
                    distinctSelections.map {
                        // With a count other than 3, a null-participant selection falls through to
                        // the lookup below and gets an empty title.
                        val headerIsFighter =
                            selectionCountPerRow == 3 && it.participantId == null

                        if (headerIsFighter) {
                            // Selections without a participantId use their own name for the header
                            TableDisplayHeaderItem(title = it.name.uppercase())
                        } else {
                            // This looks up the event participant with the same id. If none
                            // matches, the title is empty.
                            TableDisplayHeaderItem(
                                title =
                                    event.participants
                                        .find { participant ->
                                            participant.id == it.participantId
                                        }?.getAvailableName(OrderingType.ASCENDING)
                                        .orEmpty(),
                            )
                        }
                    }
                else -> emptyList()
            }

        // Column headers are the selection categories of the market with the most selections
        val columnHeaders: Set<String> =
            markets
                .maxBy { market -> selections.count { selection -> selection.marketId == market.id } }
                .let { marketWithMostSelections ->
                    selections
                        .filter {
                            // `toSet` keeps first-seen order, so the columns follow the selection
                            // order of the market with the most selections.
                            it.marketId == marketWithMostSelections.id
                        }.map {
                            val category = it.selectionType?.takeIf { it.name.isNullOrEmpty().not() && it != SelectionTypeName.DEFAULT }?.name ?: it.type
                            category
                        }.toSet()
                }

        val rows =
            markets
                .map { marketData ->
                    val participant = event.participants.find { it.id == marketData.participantId }

                    val marketDescription =
                        if (marketData.type == MarketTypeName.PROPS) {
                            // For PROPS markets, the text before the first " - " is trimmed and
                            // passed to the player-name use case. For example, "Name - Points"
                            // passes "Name"; a name without the separator passes whole.
                            getParticipantTypePlayerNameUseCase(marketData.name.split(" - ").firstOrNull().orEmpty().trim())
                        } else {
                            // An empty or missing short name falls back to the full market name.
                            marketData.names?.shortName.orEmpty().ifEmpty { marketData.name }
                        }

                    // `sortedByDescending` on a Boolean puts YES selections first. The sort is
                    // stable, so the other selections keep their order.
                    val sortedSelections =
                        selections
                            .filter { it.marketId == marketData.id }
                            .sortedByDescending { it.selectionType == SelectionTypeName.YES }

                    // This flag is false when there are no UI args, no stats, or no stat for this
                    // market, and it is passed into this row's analytic context.
                    val statsForPlayer = marketDisplayUIArgs?.stats?.any { it.marketId == marketData.id } ?: false

                    // When a `rowTitle` is given, it overrides the market description in both
                    // `titleViewData` and `title`.
                    TableDisplaySelectionRow(
                        id = marketData.id,
                        icons = marketDisplayUIArgs?.icons,
                        titleViewData =
                            TextItemViewData(
                                text = marketDisplayUIArgs?.rowTitle ?: marketDescription,
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                        title = marketDisplayUIArgs?.rowTitle ?: marketDescription,
                        subtitleViewData =
                            buildSubtitleViewDataUseCase(
                                marketData,
                                null,
                                event,
                                participant,
                                marketDisplayUIArgs,
                            ),
                        selections =
                            getBetBoxItemViewData(
                                filteredSelections = sortedSelections,
                                marketData = marketData,
                                event = event,
                                betAnalyticContext =
                                    betAnalyticContext.copy(
                                        inlineStatAvailable = statsForPlayer,
                                    ),
                                selectionTypesSet = columnHeaders.toList(),
                            ),
                    )
                }

        // Debug logging of the built rows only; nothing reads it back.
        logbook.d { "Props Rows: $rows" }

        // Show all or show less logic
        val defaultVisibleRows =
            when (marketDisplayUIArgs) {
                // Without UI args, the collapsed table shows 3 rows.
                null -> 3
                else -> {
                    // A missing `visibleRows` also means 3.
                    val webVisibleRows = marketDisplayUIArgs.visibleRows ?: 3

                    // With micro-market handling on and any micro market present, at least 5 rows
                    // show. A setting of 2 gives 5, and 8 stays 8.
                    when {
                        (marketDisplayUIArgs.microMarketHandling && markets.firstOrNull { it.microMarket } != null) -> maxOf(5, webVisibleRows)
                        else -> webVisibleRows
                    }
                }
            }
        // The visible count and the show-all/less label both come from the expanded flag, the
        // total row count and the default computed above.
        val rowsToDisplay = getVisibleRows(viewAllExpanded, rows.size, defaultVisibleRows)
        val viewAllText = getViewAllText(viewAllExpanded, rows.size, defaultVisibleRows)
        // The table description comes from the first market and is empty when that is null.
        val tableTitle = markets.firstOrNull()?.description.orEmpty()

        // determine title size based on the number of selections and whether or not any rows include titles
        val selectionCount =
            rows
                .maxOfOrNull { it.selections.size } ?: 0
        // Every row holds one cell per column category, so the widest row equals the number of
        // columns, or 0 with no rows.
        val showTitle = rows.any { it.hasTitle() }
        // The title width depends on the column count and whether any row has a title, always in
        // density mode.
        val titleSize = getTitleSizeUseCase(numColumns = selectionCount, hasTitle = showTitle, isDensity = true)

        // The headers may be empty while the rows still carry their cells; `tableDisplayId` is
        // passed through unchanged.
        return MarketDisplay.TableDisplay(
            table =
                TableBetDisplayViewData(
                    headers = headerItems,
                    rows = rows,
                    titlePercentSize = titleSize,
                    viewAllText = viewAllText,
                    visibleRows = rowsToDisplay,
                    description = tableTitle,
                    id = tableDisplayId,
                ),
        )
    }
}
