/*
 * Builds a milestones grid where each market is a row and each column is a numeric threshold taken
 * from the selection names. Steps are read from the last number in each name and kept only when
 * they are multiples of `steps`. Those steps become "N+" headers, and markets are ordered by how
 * many milestone steps they carry. Each row gets one bet box per header, with closed placeholders
 * where a market has no selection for that threshold. The selection closest to even odds in the
 * top market sets the grid's initial scroll position.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Creates the Milestones market component layout with a row label column and numeric milestone headers.
 */
class DefaultMilestonesComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
) : MilestonesComponentCreator {

    /**
     * Returns the name's first character only when it is a letter, so "John Smith" gives "J" and a
     * name starting with a digit or space gives null.
     */
    private fun firstInitial(name: String): String? = "^[a-zA-Z]"
        .toRegex()
        .find(name)?.groupValues
        ?.firstOrNull()
        ?.trim()

    /**
     * Takes the integer part of the last number in the name, so "Over 25.5 Points" gives 25 and
     * "10+" gives 10. A null name, or a name without digits, gives null.
     */
    internal fun getStepOrNull(name: String?): Int? = name?.let {
        pointRegex.find(name)?.groupValues?.get(1)?.toIntOrNull()
    }

    /**
     * Matches from the first space through the following run of letters, spaces and name
     * punctuation, so "John Smith" gives "Smith".
     */
    private fun lastName(name: String): String? = " [a-zA-Z ,.'-]+"
        .toRegex()
        .find(name)
        ?.groupValues
        ?.firstOrNull()
        ?.trim()

    /**
     * Drops any " - " suffix and formats the rest as initial plus surname, for example "John Smith
     * - Points" becomes "J. Smith".
     */
    private fun marketName(name: String): String {
        val value = name.substringBefore(" - ").trimEnd()

        return "${firstInitial(value)?.let { "$it." }.orEmpty()} ${lastName(value).orEmpty()}".trim()
    }

    /**
     * Sorts markets by the sum of their selections' steps, highest first, so markets offering more
     * or higher milestones come to the top. Selections without a number count as 0.
     */
    private fun sortedMarkets(markets: List<MarketData>, selections: List<SelectionData>) =
        markets.sortedByDescending { marketData ->
            selections
                .filter { it.marketId == marketData.id }
                .sumOf { getStepOrNull(it.name) ?: 0 }
        }

    /**
     * `steps` must be greater than zero, because both the modulo checks and the `step` progression
     * depend on it.
     */
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
        steps: Int,
    ): MarketDisplay {
        // Keeps the distinct positive multiples of `steps`. With steps 5 and names "5+", "10+",
        // "12+", "20+", this gives [5, 10, 20].
        val headerValues = selections
            .mapNotNull { selection -> getStepOrNull(selection.name) }
            .filter { step -> step != 0 && step % steps == 0 }
            .distinct()
            .sorted()

        // milestones from the first one reaching a full step up to the highest one
        val headerValuesRange = headerValues
            .let { stepsList ->
                val min = stepsList.firstOrNull { step -> step >= steps } ?: steps
                // With no headers found, both ends fall back to `steps`, which yields a single
                // column.
                val max = stepsList.lastOrNull() ?: steps

                // Fills the gaps between min and max, so [5, 10, 20] becomes 5, 10, 15, 20.
                min..max step steps
            }

        val headers = headerValuesRange.map { step ->
            "$step+".asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#FFFFFF",
            )
        }

        // A name without a number defaults to 1. Such selections therefore survive only when steps
        // is 1.
        val filteredSelections = selections
            .filter { selection -> (getStepOrNull(selection.name) ?: 1) % steps == 0 }
            .sortedBy { selection -> getStepOrNull(selection.name) }

        val contentExpanded = args.contentExpanded.invoke(contentId)

        val sortedMarkets = sortedMarkets(markets, filteredSelections)

        // selection of the top market whose odds are closest to even
        val defaultSelectionId = sortedMarkets.firstOrNull()?.let { marketData ->
            filteredSelections.filter { selection -> selection.marketId == marketData.id }
                .minByOrNull { selection ->
                    kotlin.math.abs(selection.oddsData.decimal - EVEN_ODDS)
                }
        }?.id

        val visibleMarkets = if (contentExpanded) {
            sortedMarkets
        } else {
            // When the table is collapsed, it shows the configured number of rows, or 3 rows if
            // none is configured.
            sortedMarkets.take(args.tableInitialRowsShown ?: 3)
        }

        var focusRowIndex = 0
        var focusedBetBoxId = 0

        val rows = visibleMarkets.map { market ->
            val marketSelections = filteredSelections.filter { it.marketId == market.id }

            // Creates one box per header column, so every row stays aligned with the headers.
            val boxes = headerValuesRange.mapIndexed { columnIndex, headerValue ->
                val selectionData = marketSelections.firstOrNull { getStepOrNull(it.name) == headerValue }

                if (selectionData != null) {
                    betBoxItemCreator.create(
                        selection = selectionData,
                        marketData = sortedMarkets.firstOrNull {
                            it.id == selectionData.marketId
                        },
                        eventData = event,
                        topDisplay = oddsActions.getOddsDisplay(selectionData),
                        bottomDisplay = null,
                        betAnalyticContext = betAnalyticContext,
                    )
                } else {
                    // Uses a closed placeholder where this market has no selection for the
                    // column's threshold.
                    BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.CLOSED)
                }.also { data ->
                    if (selectionData != null && selectionData.id == defaultSelectionId) {
                        // Records the column of the default selection. Because that selection
                        // belongs to the first sorted market, this is set at most once.
                        focusRowIndex = columnIndex
                        focusedBetBoxId = data.id
                    }
                }
            }

            val shortName = market.names?.shortName
            // A blank short name is treated the same as a missing one and falls back to the
            // derived name.
            val rowTitle = if (shortName != null && !shortName.isBlank()) {
                market.names?.shortName ?: ""
            } else {
                marketName(market.name)
            }

            MarketDisplay.GridDisplayRow(
                title = rowTitle.asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#FFFFFF",
                ),
                subtitle = event.participants.firstOrNull { participant ->
                    participant.id == market.participantId
                }?.abbrev?.let { text ->
                    TextGroupRowViewData(
                        text.asTextGroupViewData(
                            typography = Typography.P4,
                            textColor = "#A6A6A6",
                        ).asList(),
                    )
                },
                selections = boxes,
                titleWidthPercentage = 0.5,
                columnVisibleCount = 4, // 3 columns + 1 column for the names
            )
        }

        return MarketDisplay.GridBetDisplayViewData(
            id = contentId,
            headers = headers,
            rows = rows,
            isExpanded = contentExpanded,
            initialScrollIndex = focusRowIndex,
            initialScrollId = focusedBetBoxId,
        )
    }

    companion object {
        private const val EVEN_ODDS = 2.0

        /**
         * Matches a number, with optional decimals, that has no later number after it in the
         * string.
         */
        private val pointRegex = "(\\d+)(\\.\\d+)?(?!.*\\d+(\\.\\d+)?)".toRegex()
    }
}
