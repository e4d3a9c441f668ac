/*
 * Builds a selection-based table display for one sporting event, with one row per selection, and
 * wraps it as a MarketDisplay.TableDisplay. Each row takes its title from TableRowTitlesUseCase,
 * its subtitle from BuildSubtitleViewDataUseCase and its single bet box from BetBoxItemCreator,
 * using odds text from OddsActions. The page in the BetAnalyticContext and the optional
 * MarketDisplayUIArgs decide the typography, header, row limit, visible-row count and tap action.
 * Entity-centric calls that carry stats also get a table title built from the stat-matched market
 * and selection.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.BuildSubtitleViewDataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.TableRowTitlesUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * The injected collaborators are only read, so a single instance holds no per-call state.
 */
class DefaultSelectionBasedTableCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
    private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val tableRowTitlesUseCase: TableRowTitlesUseCase
) : SelectionBasedTableCreator {
    /**
     * The title is built only when entityCentric is set and stats are non-empty. It uses the first
     * market and the first selection referenced by any stat, and the event participant whose type
     * equals the first market's participantType, or UNKNOWN when there are no markets. It forces
     * MarketDisplayUIArgs to show the header and keeps only stats whose selectionId is in this
     * call's selections.
     */
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableId: String,
        viewAllExpanded: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        entityCentric: Boolean,
        getPlayerHeadshot: (SelectionData) -> PlayerHeadshotData?
    ): MarketDisplay {
        val page = betAnalyticContext.page
        // Headshots apply all-or-nothing: one selection without a first participant id, or whose
        // first participant type is not "player" (in any case), turns them off for every row. On
        // an empty list all() is true, but then there are no rows to use it.
        val allPlayers = selections.all { it.participantInfo.firstOrNull()?.id != null && it.participantInfo.firstOrNull()?.participantType?.lowercase() == "player" }

        // The titles map is built from the full market and selection lists. A selection whose id
        // has no entry keeps its own name.
        val tableDisplaySelectionRowList: List<TableDisplaySelectionRow> = selections.map { selection: SelectionData ->
            val displayName = tableRowTitlesUseCase(
                event = event,
                betPage = page,
                markets = markets,
                selections = selections,
                marketDisplayUIArgs = marketDisplayUIArgs
            )[selection.id] ?: selection.name
            // Because allPlayers already requires a non-null first participant id, the
            // empty-string playerId fallback below is not reached when headshot data exists.
            val playerHeadshotData: PlayerHeadshotData? = if (allPlayers) getPlayerHeadshot(selection) else null
            // A row is tappable only when headshot data was returned; it then navigates to that
            // player's page with the headshot's analytic event. Search and bet-placed pages use
            // P2_SemiBold titles, and all other pages use P3. Icons come from the event
            // participant whose id equals the selection id, and only a non-empty image URL yields
            // a one-element list. Each row holds exactly one bet box. Its analytic context is
            // flagged inlineStatAvailable when any stat names this selection, and it carries the
            // headshot's player name.
            return@map TableDisplaySelectionRow(
                title = displayName,
                leadingImage = playerHeadshotData?.headshot,
                rowTapAction = playerHeadshotData?.let { headshotData: PlayerHeadshotData ->
                    ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.PlayerPage(playerId = selection.participantInfo.firstOrNull()?.id ?: ""),
                        analyticEvent = headshotData.analyticEvent
                    )
                },
                titleViewData = displayName.asTextItemViewData(
                    textColor = "#FFFFFF",
                        typography = if (page == BetPage.SEARCH || page == BetPage.BET_PLACED) Typography.P2_SemiBold else Typography.P3
                ),
                subtitleViewData = buildSubtitleViewDataUseCase(
                    market = null,
                    selectionData = selection,
                    event = event,
                    playerTeamAbbrev = null,
                    marketDisplayUIArgs = if(entityCentric) null else marketDisplayUIArgs ),
                id = selection.id,
                icons = if (event.participants.find { it.id == selection.id }?.imageUrl?.isNotEmpty() == true) {
                    listOf(event.participants.find { it.id == selection.id }?.imageUrl ?: "")
                } else {
                    null
                },
                selections = listOf(
                    betBoxItemCreator.create(
                        selection = selection,
                        marketData = markets.find { it.id == selection.marketId },
                        eventData = event,
                        topDisplay = oddsActions.getOddsDisplay(selection),
                        bottomDisplay = null,
                        betAnalyticContext = betAnalyticContext.copy(
                            inlineStatAvailable = marketDisplayUIArgs?.stats?.any { it.selectionId == selection.id } ?: false,
                            playerName = playerHeadshotData?.playerName ?: null
                        )
                    )
                )
            )
        }
        // The header shows when no UI args are given or the args allow it. It uses the first
        // market's very short name, falls back to its full name, and is left out when there are no
        // markets or both names are null.
        val tableHeader = if (marketDisplayUIArgs == null || marketDisplayUIArgs.selectionTableHeaderVisible) {
            markets.firstOrNull()?.names?.veryShortName?.let { TableDisplayHeaderItem(title = it) }
                ?: markets.firstOrNull()?.name?.let { TableDisplayHeaderItem(title = it) }
        } else {
            null
        }
        val header = listOfNotNull(tableHeader)
        // Schedule, live schedule and discover pages make the table navigate to the event; all
        // other pages make it toggle. The title size treats only SCHEDULE as a schedule page.
        val isSchedule = page == BetPage.SCHEDULE || page == BetPage.SCHEDULE_LIVE || page == BetPage.DISCOVER
        // maxRowsAllowed trims the rows handed to the table. With 10 selections and a limit of 5,
        // the table gets 5 rows, yet viewAllText and visibleRows below still count all 10. Because
        // every row has one bet box, numColumns comes out as 1, or 0 when there are no rows.
        val selectedTableDisplaySelectionRows = marketDisplayUIArgs?.maxRowsAllowed?.let { tableDisplaySelectionRowList.take(it) } ?: tableDisplaySelectionRowList
        val firstSelection = selections.firstOrNull()
        // The log line records the first selection's name, the entity-centric flag and whether any
        // stats were supplied.
        timedLog("SelectionBasedTableCreator: ${firstSelection?.name} entityCenter: $entityCentric ${marketDisplayUIArgs?.stats.orEmpty().isNotEmpty()}")
        // Three rows show initially unless the UI args set another count.
        val visibleRows = marketDisplayUIArgs?.visibleRows ?: 3
        // The id is the market ids joined with ", ", for example "m1, m2".
        return MarketDisplay.TableDisplay(
            id = markets.joinToString { market ->
                market.id
            },
            table = TableBetDisplayViewData(
                headers = header,
                rows = selectedTableDisplaySelectionRows,
                titlePercentSize = getTitleSizeUseCase(
                    numColumns = selectedTableDisplaySelectionRows.maxOfOrNull { it.selections.size } ?: 0,
                    hasTitle = selectedTableDisplaySelectionRows.any { it.hasTitle() },
                    isSchedule = page == BetPage.SCHEDULE
                ),
                description = markets.firstOrNull()?.description ?: "",
                action = if (isSchedule) TableBetDisplayAction.Navigate(
                    NavigationPath.Event(
                        eventId = event.id
                    )
                ) else TableBetDisplayAction.Toggle,
                initialVisibleRows = visibleRows,
                id = tableId,
                viewAllText = getViewAllText(
                    viewAllExpanded = viewAllExpanded,
                    rows = tableDisplaySelectionRowList.size,
                    defaultRows = visibleRows
                ),
                visibleRows = getVisibleRows(
                    viewAllExpanded = viewAllExpanded,
                    rows = tableDisplaySelectionRowList.size,
                    defaultRows = visibleRows
                )
            ),
            title = if(entityCentric
                && marketDisplayUIArgs?.stats?.isNotEmpty() == true) buildSubtitleViewDataUseCase(
                market = markets.find { market -> marketDisplayUIArgs.stats?.any { stat -> stat.marketId == market.id } == true },
                selectionData = selections.find { selection -> marketDisplayUIArgs.stats?.any { stat -> stat.selectionId == selection.id } == true },
                event = event,
                playerTeamAbbrev = event.participants.find { participant ->
                    participant.participantType == (markets.firstOrNull()?.participantType ?: ParticipantType.UNKNOWN)
                },
                // If entity centric force using entity centric ui
                marketDisplayUIArgs = MarketDisplayUIArgs(
                    selectionTableHeaderVisible = true,
                    // If entity centric, only show stats that match the selections
                    stats = marketDisplayUIArgs.stats?.filter { stat -> selections.any { selection -> selection.id == stat.selectionId } }
                )
            ) else null
        )
    }
}
