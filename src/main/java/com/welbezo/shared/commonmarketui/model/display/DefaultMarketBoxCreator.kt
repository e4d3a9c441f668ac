/*
 * Builds a two-row odds table for a match event, one row per participant, with the spread, money
 * and total cells in fixed order beneath three header slots. create chooses between a table and
 * MarketDisplay.None, picks the headers from the page and sport, and resolves which participant
 * fills each row. For every row it either fills all three cells with placeholders or calls
 * createSelectionRow. createSelectionRow turns matching selections into cells through
 * betBoxTopDisplayCreator, oddsActions and betBoxItemCreator, and puts a placeholder in any slot
 * that stays empty.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions
import kotlin.random.Random

/**
 * Keeps no state of its own beyond the three collaborators, so each create call depends only on
 * its arguments.
 */
class DefaultMarketBoxCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions
) : MarketBoxCreator {

    /**
     * The result is a table whenever markets is non-empty or the group is a key-market holder,
     * even if selections is empty; otherwise it is None.
     */
    override fun create(
        isFirst: Boolean,
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketGroup: MarketGroup,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String
    ): MarketDisplay {

        // These three flags are worked out once from the whole selection list and passed to both
        // rows, so a market type found for either participant opens that column for both rows.
        val doesItHaveSpread = selections.any { it.marketType == MarketTypeName.SPREAD }
        val isMoneyline =
            selections.any { it.marketType == MarketTypeName.MONEYLINE || it.marketType == MarketTypeName.MONEYLINE_3WAY }
        val isTotalPoints = selections.any { it.marketType == MarketTypeName.OVERUNDER }

        // When awayAtHomeEvent is false the ids swap: this value, which feeds the first row, takes
        // the participant with homeParticipantId.
        val awayParticipant = if (event.awayAtHomeEvent) {
            event.participants.find { it.id == event.awayParticipantId }
        } else {
            event.participants.find { it.id == event.homeParticipantId }
        }

        // Mirrors the lookup above, so the second row always gets whichever participant the first
        // row did not.
        val homeParticipant = if (event.awayAtHomeEvent) {
            event.participants.find { it.id == event.homeParticipantId }
        } else {
            event.participants.find { it.id == event.awayParticipantId }
        }

        // An empty markets list with isKeyMarketHolder still gives a table, whose description then
        // falls back to an empty string.
        return if (markets.isNotEmpty() || marketGroup.isKeyMarketHolder) {
            // create table display
            val isDiscover = betAnalyticContext.page == BetPage.DISCOVER
            val isSearch = betAnalyticContext.page == BetPage.SEARCH
            // The spread label shows on the first box and on the discover and search pages; for
            // example, a non-first box for "Baseball" on search gets "Run", and the same box on
            // another page gets null.
            val spreadHeaderText = if (!isFirst && !isDiscover && !isSearch) null else when (event.sport.lowercase()) {
                "baseball" -> "Run"
                "ice_hockey" -> "Puck"
                else -> "Spread"
            }

            // The list always holds three slots. Hidden headers stay as blank items so each column
            // keeps its position over the spread, money and total cells.
            var bc = arrayListOf<TableDisplayHeaderItem>()
            // A null spread label becomes a blank header, which keeps the first slot in place.
            bc.add(TableDisplayHeaderItem(spreadHeaderText ?: ""))
            // Unlike the spread label, the money and total labels depend only on isFirst and the
            // discover page, so a non-first box on search shows just the spread label.
            bc.add(if (!isFirst && !isDiscover) TableDisplayHeaderItem("") else TableDisplayHeaderItem("Money"))
            bc.add(if (!isFirst && !isDiscover) TableDisplayHeaderItem("") else TableDisplayHeaderItem("Total"))

            // A participant that cannot be found yields an empty id and abbreviation, and the
            // row's selection lookups by participant then match nothing.
            val awayTeamId = awayParticipant?.id ?: ""
            val awayTeamAbbreviation = awayParticipant?.abbrev ?: ""
            val homeTeamId = homeParticipant?.id ?: ""
            val homeTeamAbbreviation = homeParticipant?.abbrev ?: ""

            MarketDisplay.TableDisplay(
                table = TableBetDisplayViewData(
                    headers = bc,
                    rows = listOf(
                        TableDisplaySelectionRow(
                            awayTeamAbbreviation,
                            selections = if (selections.isEmpty() && marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX) {
                                // Side 1 builds ids from the same prefix that createSelectionRow
                                // uses for the first row, so placeholder ids agree on both paths.
                                createMarketBoxPlaceholderItems(1, event)
                            } else {
                                // Passing true makes this row read the OVER selection in the total
                                // column.
                                createSelectionRow(
                                    awayTeamId,
                                    selections,
                                    markets,
                                    event,
                                    doesItHaveSpread,
                                    isMoneyline,
                                    isTotalPoints,
                                    true,
                                    betAnalyticContext
                                )
                            },
                            isIndented = indentSelectionRowTitle(eventChipType),
                            id = awayTeamId
                        ),
                        TableDisplaySelectionRow(
                            homeTeamAbbreviation,
                            selections = if (selections.isEmpty() && marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX) {
                                // Side 2 matches the second row's prefix in createSelectionRow.
                                createMarketBoxPlaceholderItems(2, event)
                            } else {
                                // Passing false makes this row read the UNDER selection in the
                                // total column.
                                createSelectionRow(
                                    homeTeamId,
                                    selections,
                                    markets,
                                    event,
                                    doesItHaveSpread,
                                    isMoneyline,
                                    isTotalPoints,
                                    false,
                                    betAnalyticContext
                                )
                            },
                            isIndented = indentSelectionRowTitle(eventChipType),
                            id = homeTeamId
                        )
                    ),
                    description = markets.firstOrNull()?.description ?: "",
                    id = tableDisplayId
                )
            )
        } else {
            // No table is built, so the participant lookups above only count on this branch.
            MarketDisplay.None
        }
    }

    /**
     * Only the Condensed chip type indents row titles.
     */
    private fun indentSelectionRowTitle(eventChipType: EventChipType): Boolean {
        return eventChipType is EventChipType.Condensed
    }

    /**
     * Gives three placeholders, one for each column; for event id "42" and side 1 the ids are
     * 4211, 4212 and 4213.
     */
    private fun createMarketBoxPlaceholderItems(side: Int, event: SportingEventData.MatchSportingEvent): List<BetBoxItemViewData> {
        // If the joined digits do not parse as an Int, because of letters or a value too large,
        // each placeholder gets a new random id on every call.
        val baseId = "${event.id}$side"
        return listOf(
            BetBoxItemViewData.createPlaceholder("${baseId}1".toIntOrNull() ?: Random.nextInt()),
            BetBoxItemViewData.createPlaceholder("${baseId}2".toIntOrNull() ?: Random.nextInt()),
            BetBoxItemViewData.createPlaceholder("${baseId}3".toIntOrNull() ?: Random.nextInt())
        )
    }

    /**
     * Always returns exactly three items, spread, money and total, so they line up with the three
     * header slots.
     */
    private fun createSelectionRow(
        participantId: String,
        selections: List<SelectionData>,
        markets: List<MarketData>,
        event: SportingEventData,
        doesItHaveSpread: Boolean,
        isMoneyline: Boolean,
        isTotalPoints: Boolean,
        isTotalOverUnder: Boolean,
        betAnalyticContext: BetAnalyticContext
    ): List<BetBoxItemViewData> {

        // isTotalOverUnder is true only for the first row, so the prefix is the event id plus 1
        // for that row and plus 2 for the second.
        val selectionId = "${event.id}${if (isTotalOverUnder) 1 else 2}"

        // A spread cell is built only from a selection that matches both this participant and
        // SPREAD; the first such match wins.
        val spreadViewData = if (doesItHaveSpread) {
            val spreadData = selections.firstOrNull {
                it.participantId == participantId && it.marketType == MarketTypeName.SPREAD
            }

            spreadData?.let {
                // When a top display exists it becomes the main text and the odds move to the
                // second slot; without one, the odds are the main text and the second slot is
                // null.
                val topDisplay = betBoxTopDisplayCreator.create(it)
                betBoxItemCreator.create(
                    it,
                    markets.find { market -> market.id == it.marketId },
                    event,
                    topDisplay ?: oddsActions.getOddsDisplay(it),
                    if (topDisplay == null) null else oddsActions.getOddsDisplay(it),
                    betAnalyticContext
                )
            }
        } else {
            null
        }
        // A missing spread selection, or a false doesItHaveSpread, falls back to a placeholder
        // with suffix 1.
        val spreadViewDataWithDefaultPlaceholder =
            spreadViewData ?: createMarketBoxPlaceholderItem("${selectionId}1")

        val moneyLineViewData = if (isMoneyline) {

            val moneyLineData = selections.firstOrNull {
                // Both MONEYLINE and MONEYLINE_3WAY selections are looked up here, matching isMoneyline.
                it.participantId == participantId &&
                    (it.marketType == MarketTypeName.MONEYLINE || it.marketType == MarketTypeName.MONEYLINE_3WAY)
            }

            // The moneyline cell always shows the odds as its main text and never has a second
            // display.
            moneyLineData?.let {
                betBoxItemCreator.create(
                    it,
                    markets.find { market -> market.id == it.marketId },
                    event,
                    oddsActions.getOddsDisplay(it),
                    null,
                    betAnalyticContext
                )
            }
        } else {
            null
        }
        val moneyLineDataWithDefaultPlaceholder =
            moneyLineViewData ?: createMarketBoxPlaceholderItem("${selectionId}2")

        // The total column is not matched by participant: the first row takes the first OVER
        // selection and the second row takes the first UNDER selection of the OVERUNDER market.
        val totalOverUnderViewData = if (isTotalPoints) {

            val overUnderSelectionTypeName =
                if (isTotalOverUnder) SelectionTypeName.OVER else SelectionTypeName.UNDER

            val totalPointsData = selections.firstOrNull {
                it.marketType == MarketTypeName.OVERUNDER && it.selectionType == overUnderSelectionTypeName
            }

            // Uses the same top-display rule as the spread cell.
            totalPointsData?.let {
                val topDisplay = betBoxTopDisplayCreator.create(it)
                betBoxItemCreator.create(
                    totalPointsData,
                    marketData = markets.find { market -> market.id == it.marketId },
                    event,
                    topDisplay ?: oddsActions.getOddsDisplay(it),
                    if (topDisplay == null) null else oddsActions.getOddsDisplay(it),
                    betAnalyticContext = betAnalyticContext
                )
            }
        } else {
            null
        }

        // Suffix 3 keeps this placeholder id apart from the spread and money placeholders in the
        // same row.
        val totalOverUnderViewDataWithDefaultPlaceholder =
            totalOverUnderViewData ?: createMarketBoxPlaceholderItem("${selectionId}3")

        return arrayListOf(
            spreadViewDataWithDefaultPlaceholder,
            moneyLineDataWithDefaultPlaceholder,
            totalOverUnderViewDataWithDefaultPlaceholder
        )
    }

    /**
     * Parses the id as an Int and falls back to a random one when it does not parse.
     */
    private fun createMarketBoxPlaceholderItem(selectionId: String): BetBoxItemViewData {
        return BetBoxItemViewData.createPlaceholder(
            selectionId.toIntOrNull() ?: Random.nextInt()
        )
    }
}
