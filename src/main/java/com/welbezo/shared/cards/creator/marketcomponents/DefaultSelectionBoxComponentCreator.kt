/*
 * Lays out a flat list of selections as a header-less table of bet boxes, returning
 * MarketDisplay.None when there are no selections. Row width is three only for a three-selection
 * list from a three-way market, and two otherwise. A short last row is padded with a spacer so
 * every row has the same width. Each box is labelled with the participant's short name or the
 * selection name, with odds below. The view-all text and visible rows come from the row count and
 * the expanded state for contentId.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultSelectionBoxComponentCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
) : SelectionBoxComponentCreator {
    override operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
    ): MarketDisplay {
        // Returning early keeps an empty table from being built.
        if (selections.isEmpty()) return MarketDisplay.None

        // True if any market code contains "AXB" or "N4R", or exactly equals one of the three
        // listed golf codes.
        val is1x2Needed =
            markets.any {
                val is1x2 =
                    it.code.contains("AXB") || it.code.contains("N4R") ||
                        arrayOf("GOLF:FT:2BALL", "GOLF:FT:2BALLDNB", "GOLF:FT:3BALL").contains(it.code)
                is1x2
            }

        // For example, 3 selections from a matching market make one row of 3. With 5 selections
        // the rows are chunked 2, 2 and 1, and 3 selections from non-matching markets give 2 and
        // 1.
        val breakDownByCount = if (selections.size == 3 && is1x2Needed) 3 else 2

        val broadcastSelectionRows =
            selections.chunked(breakDownByCount).map { selectionsByMarket ->

                val dummySelectionsNeedAdded = selectionsByMarket.size != breakDownByCount

                // Width 3 is only used when there are exactly 3 selections, which form one full
                // chunk. So only the last chunk of pairs can fall short, and by exactly one, which
                // a single spacer fills.
                val betBoxSelections =
                    if (dummySelectionsNeedAdded) {
                        // Pad an incomplete row with a spacer selection
                        selectionsByMarket +
                            SelectionData(
                                "",
                                "",
                                "",
                                SelectionTypeName.SPACER,
                                MarketTypeName.DEFAULT,
                                SelectionStateName.UNKNOWN,
                                null,
                                "",
                                "",
                                null,
                                null,
                                OddsData(decimal = 0.0),
                            )
                    } else {
                        selectionsByMarket
                    }
                // Built from the real selections only, so the spacer adds nothing. joinToString's
                // default ", " separator gives ids such as "a, b".
                val rowId = selectionsByMarket.joinToString { it.id }
                // marketData is looked up by the selection's marketId and can be null when no
                // market matches, as for the spacer's empty id. topDisplay uses the participant's
                // shortName when participantId matches an event participant, and selection.name
                // otherwise.
                TableDisplaySelectionRow(
                    "",
                    id = rowId,
                    titleViewData = null,
                    selections =
                        betBoxSelections.map { selection ->
                            betBoxItemCreator.create(
                                selection = selection,
                                marketData = markets.find { it.id == selection.marketId },
                                eventData = event,
                                topDisplay = event.participants.find { it.id == selection.participantId }?.shortName ?: selection.name,
                                bottomDisplay = oddsActions.getOddsDisplay(selection),
                                betAnalyticContext = betAnalyticContext,
                            )
                        },
                )
            }

        // Falls back to three initially visible rows when args gives no value.
        val tableRowInitialShown = args.tableInitialRowsShown ?: 3

        // No headers are passed, so rows carry only bet boxes. The description comes from the
        // first market, or is empty.
        return MarketDisplay.TableDisplay(
            id = contentId,
            table =
                TableBetDisplayViewData(
                    headers = emptyList(),
                    initialVisibleRows = tableRowInitialShown,
                    rows = broadcastSelectionRows,
                    viewAllText =
                        getViewAllText(
                            args.contentExpanded.invoke(contentId),
                            broadcastSelectionRows.count(),
                            tableRowInitialShown,
                        ),
                    visibleRows =
                        getVisibleRows(
                            args.contentExpanded.invoke(contentId),
                            broadcastSelectionRows.count(),
                            tableRowInitialShown,
                        ),
                    description = markets.firstOrNull()?.description ?: "",
                ),
        )
    }
}
