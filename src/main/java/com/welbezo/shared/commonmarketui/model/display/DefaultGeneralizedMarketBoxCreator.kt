/*
 * Builds a table of selections for a match event, with two participant rows against a few
 * key-market columns, or falls back to a key-market holder when no columns can be formed.
 * createGeneralizedBox orders the key market codes by type and turns them into (marketId, header)
 * columns. It then builds the two participant rows and, for each row, calls createRowSelections to
 * resolve one selection per column. A cell's selection is looked up by market and participant
 * first; failing that, getSelectionByRowAndType picks one by row position, and cells with no
 * selection become placeholders. The page in the analytics context decides the row title style,
 * whether headers appear and the title sizes.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.shouldIndent
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketTypeUseCase
import kotlin.random.Random

/**
 * Holds only injected collaborators as read-only fields, so each call works solely on its
 * arguments.
 */
class DefaultGeneralizedMarketBoxCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val mapMarketsType: MapMarketTypeUseCase,
    private val keyMarketHolderCreator: KeyMarketHolderCreator,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase
) : GeneralizedMarketBoxCreator {

    /**
     * Returns exactly one item per entry of marketsId, in the same order, so cells line up with
     * the header columns; the first pass resolves selection ids and the second turns them into
     * view data.
     */
    private fun createRowSelections(
        marketsId: List<String>,
        participantId: String,
        rowIndex: Int,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData.MatchSportingEvent,
        betAnalyticContext: BetAnalyticContext,
        participantType: ParticipantType
    ): List<BetBoxItemViewData> {
        return marketsId.map { marketId ->
            val marketItem = markets.firstOrNull { it.id == marketId }
            // A selection that carries no participant id, such as a totals line, fails this match
            // and leaves selectionId empty, which sends the lookup to the row-based fallback.
            val marketSelectionsForMarketId = selections.firstOrNull {
                it.marketId == marketId && it.participantId == participantId
            }
            var selectionId = marketSelectionsForMarketId?.id.orEmpty()
            if (selectionId.isEmpty()) {
                selectionId = getSelectionByRowAndType(
                    selections,
                    marketItem,
                    marketId,
                    rowIndex,
                    participantId,
                    participantType
                )
            }
            selectionId
        }.mapIndexed { index, selectionId: String ->
            val selectionData = selections.firstOrNull { it.id == selectionId }
            // The placeholder id is a string concatenation, e.g. event id "501", row 1, column 2
            // gives "50112" and so 50112; a non-numeric id or one beyond the Int range falls back
            // to a random number.
            selectionData?.let {
                val topDisplay = betBoxTopDisplayCreator.create(it)
                val marketForData = markets.firstOrNull { m -> m.id == it.marketId }
                // When a top display exists it takes the main odds slot and the odds move to
                // bottomDisplay. Otherwise the odds fill the main slot and the alt slot is
                // null.
                betBoxItemCreator.create(
                    selection = it,
                    marketData = marketForData,
                    eventData = event,
                    topDisplay = topDisplay ?: oddsActions.getOddsDisplay(it),
                    bottomDisplay = if (topDisplay == null) null else oddsActions.getOddsDisplay(it),
                    betAnalyticContext = betAnalyticContext
                )
            }
                ?: BetBoxItemViewData.createPlaceholder(
                    (event.id + rowIndex + index).toIntOrNull() ?: Random.nextInt()
                )
        }
    }

    /**
     * Team participants get their shortName when sep is true, otherwise their abbreviation, with
     * shortName used when the abbreviation is empty; other participant types use the full name,
     * and a null participant yields an empty title.
     */
    private fun getRowParticipantTitle(participant: ParticipantData?, sep: Boolean): String {
        return participant?.let {
            when (it.participantType) {
                ParticipantType.TEAM_A, ParticipantType.TEAM_B -> {
                    if (sep) {
                        it.shortName
                    } else {
                        it.abbrev.ifEmpty { it.shortName }
                    }
                }

                else -> {
                    it.name
                }
            }
        }.orEmpty()
    }

    /**
     * For two-way markets the row index picks the side: row 0 takes OVER, YES or ODD and any other
     * row takes UNDER, NO or EVEN; other market types, or a null market, fall back to participant
     * matching.
     */
    private fun getSelectionByRowAndType(
        selections: List<SelectionData>,
        marketData: MarketData?,
        marketId: String,
        rowIndex: Int,
        participantId: String,
        participantType: ParticipantType
    ): String {
        val selectionTypeForId = when (marketData?.type) {
            MarketTypeName.OVERUNDER -> if (rowIndex == 0) {
                SelectionTypeName.OVER
            } else {
                SelectionTypeName.UNDER
            }

            MarketTypeName.YES_NO -> if (rowIndex == 0) {
                SelectionTypeName.YES
            } else {
                SelectionTypeName.NO
            }

            MarketTypeName.ODD_EVEN -> if (rowIndex == 0) {
                SelectionTypeName.ODD
            } else {
                SelectionTypeName.EVEN
            }

            else -> {
                null
            }
        }
        // A selection fits the row if it belongs to this market and matches either the participant
        // id or the participant type.
        val matchesRow = { s: SelectionData ->
            s.marketId == marketId && (s.participantId == participantId || s.participantType == participantType)
        }
        // The first row takes the first matching selection, any other row the last one
        val selection = if (selectionTypeForId != null) {
            selections.firstOrNull {
                it.marketId == marketId && it.selectionType == selectionTypeForId
            }
        } else if (rowIndex == 0) {
            selections.firstOrNull(matchesRow)
        } else {
            // Searching the reversed list makes later rows take the last fitting selection, e.g.
            // with matches [A, B] row 0 gets A and row 1 gets B; with a single match both rows get
            // the same selection.
            selections.reversed().firstOrNull(matchesRow)
        }
        return selection?.id.orEmpty()
    }

    /**
     * Picks the header label from the type mapped from keyMarketCode, then from the market's own
     * type, then DEFAULT; the empty default code is used on the path that has no key market codes.
     */
    private fun getMarketHeaderName(
        keyMarketCode: String = "",
        market: MarketData?,
        event: SportingEventData.MatchSportingEvent
    ): String {
        // mapMarketsType takes a list here and only its first mapped type is used.
        return when (
            mapMarketsType(listOf(keyMarketCode)).firstOrNull()
                ?: market?.type
                ?: MarketTypeName.DEFAULT
        ) {
            MarketTypeName.SPREAD -> {
                val sport = event.sport
                // Spread headers depend on the sport, case-insensitively: baseball shows "Run",
                // ice_hockey shows "Puck" and any other sport shows "Spread".
                when (sport.lowercase()) {
                    "baseball" -> "Run"
                    "ice_hockey" -> "Puck"
                    else -> "Spread"
                }
            }

            MarketTypeName.MONEYLINE -> "Money"
            MarketTypeName.OVERUNDER -> "Total"
            else -> {
                // Other types take the shortest non-empty name: veryShortName, then shortName,
                // then the market name; a missing market or names block gives an empty header.
                val names = market?.names
                if (market == null || names == null) {
                    ""
                } else {
                    names.veryShortName.ifEmpty { names.shortName.ifEmpty { market.name } }
                }
            }
        }
    }

    override fun createGeneralizedBox(
        isFirst: Boolean,
        keyMarketCodes: List<String>,
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketGroup: MarketGroup,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String>,
        tableDisplayId: String
    ): MarketDisplay {
        // Only these two pages switch team row titles from abbreviations to short names.
        val isSEP = betAnalyticContext.page == BetPage.SEP ||
                betAnalyticContext.page == BetPage.PARLAY_BUILDER

        // When awayAtHomeEvent is set the pair is swapped, so homeParticipant actually holds the
        // away side and becomes row 0; row order always follows this pair.
        val (homeParticipant, awayParticipant) = if (event.awayAtHomeEvent) {
            val away = event.participants.firstOrNull { it.id == event.awayParticipantId }
            val home = event.participants.firstOrNull { it.id == event.homeParticipantId }
            Pair(away, home)
        } else {
            val home = event.participants.firstOrNull { it.id == event.homeParticipantId }
            val away = event.participants.firstOrNull { it.id == event.awayParticipantId }
            Pair(home, away)
        }
        // Spread first, then moneyline, then totals, then everything else
        fun marketRank(code: String): Int {
            // Unranked types share rank 4; sortedWith is stable, so such codes keep their input
            // order, e.g. [total, other, spread] becomes [spread, total, other].
            val type = mapMarketsType(code)
            return when (type) {
                MarketTypeName.SPREAD -> 0
                MarketTypeName.MONEYLINE -> 1
                MarketTypeName.OVERUNDER -> 2
                else -> 4
            }
        }
        val sortedKeyMarketCodes = keyMarketCodes.sortedWith { a, b ->
            marketRank(a).compareTo(marketRank(b))
        }

        // Each entry is a column as (marketId, header). A key code with no matching market still
        // makes a column, with an empty id, so every cell in it becomes a placeholder. With no key
        // codes, each distinct market type gives one column, in the order the markets arrive.
        val heights = if (sortedKeyMarketCodes.isNotEmpty()) {
            sortedKeyMarketCodes.map { code ->
                val market = markets.firstOrNull { it.code == code }
                val marketId = market?.id.orEmpty()
                val name = getMarketHeaderName(code, market, event)
                marketId to name
            }
        } else {
            markets.distinctBy { it.type }.map {
                val marketId = it.id.orEmpty()
                val name = getMarketHeaderName(market = it, event = event)
                marketId to name
            }
        }
        // Each row is ((participantId, participantType), (title, rank)); a missing participant
        // gives an empty id, a null type and an empty title.
        val rows = listOf(
            (homeParticipant?.id.orEmpty() to homeParticipant?.participantType) to
                    (getRowParticipantTitle(homeParticipant, isSEP) to homeParticipant?.rank?.toString()),
            (awayParticipant?.id.orEmpty() to awayParticipant?.participantType) to
                    (getRowParticipantTitle(awayParticipant, isSEP) to awayParticipant?.rank?.toString())
        )

        // rows always holds two entries, so the table is skipped only when there are no columns.
        val tableContent = if (heights.isNotEmpty() && rows.isNotEmpty()) {
            val isDiscover = betAnalyticContext.page == BetPage.DISCOVER
            val isSearch = betAnalyticContext.page == BetPage.SEARCH
            val isSepOrParlay =
                betAnalyticContext.page == BetPage.SEP || betAnalyticContext.page == BetPage.PARLAY_BUILDER
            val cellTitleSizes = getTitleSizeUseCase.getTitleSizeForSixBox(isSepOrParlay)
            // Headers are built only for the first box or on discover and search pages; elsewhere
            // the table has none.
            val headers = if (isFirst || isDiscover || isSearch) {
                heights.map {
                    TableDisplayHeaderItem(
                        it.second,
                        it.second.asTextItemViewData(
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF"
                        )
                    )
                }
            } else {
                emptyList()
            }
            // The description is "SixBox" followed by the market descriptions joined with ", ".
            val marketId = "SixBox" + markets.joinToString {
                it.description
            }
            // The ranking text appears only when prefixedMetadataItems contains "ranking" and the
            // participant has a rank.
            val rowItems = rows.mapIndexed { rowIndex, row ->

                val metadataTitle = row.second.second?.takeIf { prefixedMetadataItems.contains("ranking") }
                    ?.asTextItemViewData(
                        typography = Typography.P5,
                        textColor = "#8CFFFFFF"
                    )
                // A null participant type becomes UNKNOWN for selection matching, and the row id
                // is the participant id, which may be empty.
                TableDisplaySelectionRow(
                    title = row.second.first,
                    titleViewData =
                        row.second.first.asTextItemViewData(
                            typography = Typography.P3,
                            textColor = "#FFFFFF"
                        ),
                    ranking = metadataTitle,
                    selections = createRowSelections(
                        heights.map { it.first },
                        row.first.first,
                        rowIndex,
                        markets,
                        selections,
                        event,
                        betAnalyticContext,
                        row.first.second ?: ParticipantType.UNKNOWN
                    ),
                    isIndented = betAnalyticContext.shouldIndent(eventChipType),
                    id = row.first.first
                )
            }
            TableBetDisplayViewData(
                headers = headers,
                rows = rowItems,
                titlePercentSize = cellTitleSizes,
                description = marketId,
                id = tableDisplayId
            )
        } else {
            null
        }
        // With no table, the sorted key market codes go to keyMarketHolderCreator, so the fallback
        // receives them in the same spread, moneyline, totals order.
        return tableContent?.let {
            MarketDisplay.TableDisplay(
                table = it
            )
        } ?: keyMarketHolderCreator(
            event = event,
            keyMarketCodes = sortedKeyMarketCodes,
            isFirst = isFirst,
            eventChipType = eventChipType,
            tableDisplayId = tableDisplayId,
            betAnalyticContext = betAnalyticContext
        )
    }
}
