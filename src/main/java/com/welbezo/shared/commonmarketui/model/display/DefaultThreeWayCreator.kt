/*
 * Builds a three-column table for three-way markets, with columns for the left participant, the
 * selection that has no participant, and the right participant. Selections are grouped by market
 * once. That grouping feeds both the headers, taken from the first group with exactly three
 * selections, and the rows, one per market up to a row limit set by the expanded state.
 * getBetBoxesForRow places each market's selections into the fixed column order and fills any gap
 * with a suspended placeholder, so every row keeps three boxes.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

internal class DefaultThreeWayCreator(
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val buildBetBoxItemCreator: BetBoxItemCreator,
    private val buildTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
) : ThreeWayCreator {
    override operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        viewAllExpanded: Boolean,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        initialExpandedRows: Int,
    ): MarketDisplay {
        val selectionsMap = selections.groupBy { it.marketId }
        // If no market has exactly three selections, this list is empty and the table gets no
        // headers.
        val selectionsList = selectionsMap.values.find { it.size == 3 }.orEmpty()
        // distinctBy keeps one entry per participant id, including a single entry for the null id.
        val headerSelection = selectionsList.distinctBy { it.participantId }

        val participantsId =
            when (event) {
                is SportingEventData.MatchSportingEvent -> {
                    // An away-at-home event puts the away participant in the left column. Events
                    // that are not matches leave both sides empty.
                    if (event.awayAtHomeEvent) {
                        Pair(event.awayParticipantId, event.homeParticipantId)
                    } else {
                        Pair(event.homeParticipantId, event.awayParticipantId)
                    }
                }

                else -> Pair("", "")
            }
        val (leftId, rightId) = participantsId
        // This fixed list defines the column order for headers and rows. The null slot matches the
        // selection with no participant id.
        val listOfParticipantsIds = listOf(leftId, null, rightId)

        // Returns "" when no event participant has the id, and an empty name then removes every
        // header below.
        fun getHeaderName(participantId: String?): String =
            event.participants
                .firstOrNull { it.id == participantId }
                ?.getAvailableName(OrderingType.ASCENDING) ?: ""

        // Headers follow the rows' columns (left, no-participant, right), whatever order the
        // market lists its selections in.
        val headers =
            headerSelection
                .sortedBy { listOfParticipantsIds.indexOf(it.participantId) }
                .mapIndexed { index, data ->
                    when (index) {
                        // When leftId is empty, as for events that are not matches, the
                        // selection's own participant id is used for the lookup.
                        0 -> TableDisplayHeaderItem(getHeaderName(leftId.ifEmpty { data.participantId }))
                        else ->
                            if (data.participantId != null) {
                                TableDisplayHeaderItem(getHeaderName(rightId.ifEmpty { data.participantId }))
                            } else {
                                // The column with no participant is headed by the selection's own
                                // name in upper case.
                                TableDisplayHeaderItem(data.name.uppercase())
                            }
                    }
                }.run {
                    // One empty title discards all headers, so the table never shows a partial
                    // header row.
                    if (any { it.titleData?.text?.isEmpty() == true }) {
                        emptyList()
                    } else {
                        this
                    }
                }

        // With 5 markets and initialExpandedRows of 2, a collapsed table builds 2 rows and an
        // expanded one builds 5.
        val rowLimit =
            if (viewAllExpanded) {
                markets.size
            } else {
                initialExpandedRows
            }

        val rows =
            markets.take(rowLimit).map { marketData ->
                val currentSelections = selectionsMap[marketData.id].orEmpty()
                TableDisplaySelectionRow(
                    title = "",
                    selections =
                        getBetBoxesForRow(
                            currentSelections,
                            marketData,
                            event,
                            betAnalyticContext,
                            listOfParticipantsIds,
                        ),
                    id = marketData.id,
                )
            }

        // The total market count is passed in so the text can reflect how many rows are hidden or
        // shown.
        val viewAllText =
            getViewAllText(
                viewAllExpanded = viewAllExpanded,
                defaultRows = initialExpandedRows,
                rows = markets.size,
            )
        val descriptionByMarkets = markets.firstOrNull()?.description ?: ""
        val hasTitle = rows.any { it.hasTitle() }
        // The column count passed in is always 3, the size of the fixed column list.
        val titleSize = getTitleSizeUseCase(listOfParticipantsIds.size, hasTitle)

        val tableBetDisplayViewData =
            TableBetDisplayViewData(
                headers = headers,
                rows = rows,
                titlePercentSize = titleSize,
                visibleRows = initialExpandedRows,
                viewAllText = viewAllText,
                initialVisibleRows = rowLimit,
                description = descriptionByMarkets,
                id = tableDisplayId,
            )

        return MarketDisplay.TableDisplay(
            table = tableBetDisplayViewData,
        )
    }

    /**
     * Produces exactly one box per entry of participantsId, in that order. Each entry is matched
     * to the first selection with the same participant id.
     */
    private fun getBetBoxesForRow(
        marketSelections: List<SelectionData>,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        participantsId: List<String?>,
    ): List<BetBoxItemViewData> =
        participantsId.map { id ->
            val selectionForParticipant = marketSelections.find { it.participantId == id }
            if (selectionForParticipant != null) {
                // If there is no top text, the odds move into the top slot and the bottom slot is
                // null. Otherwise the top text sits above the odds.
                val primaryText = buildTopDisplayCreator.create(selectionForParticipant).orEmpty()
                val oddsDisplayState =
                    oddsActions.getOddsDisplay(selectionForParticipant)
                buildBetBoxItemCreator.create(
                    selectionForParticipant,
                    marketData,
                    event,
                    if (primaryText.isEmpty()) oddsDisplayState else primaryText,
                    if (primaryText.isNotEmpty()) oddsDisplayState else null,
                    betAnalyticContext,
                )
                    ?: BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.SUSPENDED)
            } else {
                // No selection for this column, so a suspended placeholder keeps the remaining
                // boxes aligned under their headers.
                BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.SUSPENDED)
            }
        }
}
