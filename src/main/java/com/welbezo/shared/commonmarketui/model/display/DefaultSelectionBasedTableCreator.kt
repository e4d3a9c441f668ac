package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.selectionCount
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
 * Builds a table display with one row per selection, each row holding a single bet box for that
 * selection.
 */
class DefaultSelectionBasedTableCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
    private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val tableRowTitlesUseCase: TableRowTitlesUseCase
) : SelectionBasedTableCreator {
    /**
     * Rows keep the order of selections. With an empty list, the table has no rows and the title
     * size gets a max selection count of 0.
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
        getPlayerHeadshot: (SelectionData) -> PlayerHeadshotData
    ): MarketDisplay {
        val page = betAnalyticContext.page
        // Headshots are used only when every selection's first participant has an id and a type
        // equal to "player", ignoring case. A single non-player selection turns them off for all
        // rows.
        val allPlayers = selections.all { it.participantInfo.firstOrNull()?.id != null && it.participantInfo.firstOrNull()?.participantType?.lowercase() == "player" }

        // Titles are looked up by selection id in the map built from all markets and selections. A
        // row falls back to the selection's own name when its id is absent.
        val tableDisplaySelectionRowList: List<TableDisplaySelectionRow> = selections.map { selection: SelectionData ->
            val displayName = tableRowTitlesUseCase(
                event = event,
                page = page,
                markets = markets,
                selections = selections,
                marketDisplayUIArgs = marketDisplayUIArgs
            )[selection.id] ?: selection.name
            // Without headshot data, the row gets no icon, no player-page click action and no
            // participant label in its analytics context.
            val playerHeadshotData: PlayerHeadshotData? = if (allPlayers) getPlayerHeadshot(selection) else null
            return@map TableDisplaySelectionRow(
                title = displayName,
                playerIcon = playerHeadshotData?.headshot,
                onClick = playerHeadshotData?.let { headshotData: PlayerHeadshotData ->
                    ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.PlayerPage(playerId = selection.participantInfo.firstOrNull()?.id ?: ""),
                        analyticEvent = headshotData.analyticEvent
                    )
                },
                tableDisplaySelectionRowTitle = displayName.asTextItemViewData(
                    textColor = "#FFFFFF",
                        typography = if (page == BetPage.SEARCH || page == BetPage.BET_PLACED) Typography.P2_SemiBold else Typography.P3
                ),
                tableDisplaySelectionRowSubTitle = buildSubtitleViewDataUseCase(
                    betTypeViewData = null,
                    selection = selection,
                    sportingEventData = event,
                    opponent = null,
                    marketDisplayUIArgs = if(entityCentric) null else marketDisplayUIArgs ),
                gameBetId = selection.id,
                imageUrls = if (event.participants.find { it.id == selection.id }?.imageUrl?.isNotEmpty() == true) {
                    // This uses the image of the event participant whose id equals the selection
                    // id. It is set only when that URL is non-empty.
                    listOf(event.participants.find { it.id == selection.id }?.imageUrl ?: "")
                } else {
                    null
                },
                betBoxItemList = listOf(
                    betBoxItemCreator.create(
                        data = selection,
                        market = markets.find { it.id == selection.marketId },
                        event = event,
                        oddsFormat = oddsActions.getOddsDisplay(selection),
                        onSwipeRight = null,
                        betAnalyticContext = betAnalyticContext.copy(
                            hasActiveProps = marketDisplayUIArgs?.stats?.any { it.selectionId == selection.id } ?: false,
                            participantLabel = playerHeadshotData?.playerName ?: null
                        )
                    )
                )
            )
        }
        // The header is shown when there are no args or the args allow it. It prefers the first
        // market's very short name, then its name, and is omitted when there are no markets.
        val tableHeader = if (marketDisplayUIArgs == null || marketDisplayUIArgs.selectionTableHeaderVisible) {
            markets.firstOrNull()?.names?.veryShortName?.let { TableDisplayHeaderItem(headerText = it) }
                ?: markets.firstOrNull()?.name?.let { TableDisplayHeaderItem(headerText = it) }
        } else {
            null
        }
        val header = listOfNotNull(tableHeader)
        // On these pages the header navigates to the event; elsewhere it toggles. The title size
        // treats only SCHEDULE as a schedule page.
        val isSchedule = page == BetPage.SCHEDULE || page == BetPage.SCHEDULE_LIVE || page == BetPage.DISCOVER
        // maxRowsAllowed trims the rows that are shown. The view-all text and display limit below
        // still count every selection, so 10 selections with a maximum of 5 are reported as 10.
        val selectedTableDisplaySelectionRows = marketDisplayUIArgs?.maxRowsAllowed?.let { tableDisplaySelectionRowList.take(it) } ?: tableDisplaySelectionRowList
        val firstSelection = selections.firstOrNull()
        timedLog("SelectionBasedTableCreator: ${firstSelection?.name} entityCenter: $entityCentric ${marketDisplayUIArgs?.stats.orEmpty().isNotEmpty()}")
        // When the args give no value, the table collapses after 3 rows.
        val visibleRows = marketDisplayUIArgs?.visibleRows ?: 3
        // The title is the market ids joined with ", ", for example "m1, m2".
        return MarketDisplay.TableDisplay(
            tableTitle = markets.joinToString { market ->
                market.id
            },
            tableBetDisplayViewData = TableBetDisplayViewData(
                tableHeaders = header,
                tableDisplaySelectionRows = selectedTableDisplaySelectionRows,
                selectionTitleSize = getTitleSizeUseCase(
                    maxSelectionCount = selectedTableDisplaySelectionRows.maxOfOrNull { it.selectionCount() } ?: 0,
                    hasTableDisplaySelectionRowSubTitle = selectedTableDisplaySelectionRows.any { it.hasTitle() },
                    isSchedule = page == BetPage.SCHEDULE
                ),
                footerText = markets.firstOrNull()?.description ?: "",
                onHeaderClick = if (isSchedule) TableBetDisplayAction.Navigate(
                    NavigationPath.Event(
                        sportingEventId = event.id
                    )
                ) else TableBetDisplayAction.Toggle,
                visibleRows = visibleRows,
                tableId = tableId,
                viewAllText = getViewAllText(
                    isExpanded = viewAllExpanded,
                    selections = tableDisplaySelectionRowList.size,
                    rowsBeforeCollapse = visibleRows
                ),
                displayLimit = getVisibleRows(
                    isExpanded = viewAllExpanded,
                    selections = tableDisplaySelectionRowList.size,
                    rowsBeforeCollapse = visibleRows
                )
            ),
            tableBetDisplaySelectionTitle = if(entityCentric
                && marketDisplayUIArgs?.stats?.isNotEmpty() == true) buildSubtitleViewDataUseCase(
                betTypeViewData = markets.find { market -> marketDisplayUIArgs.stats?.any { stat -> stat.marketId == market.id } == true },
                selection = selections.find { selection -> marketDisplayUIArgs.stats?.any { stat -> stat.selectionId == selection.id } == true },
                sportingEventData = event,
                opponent = event.participants.find { participant ->
                    participant.participantType == (markets.firstOrNull()?.participantType ?: ParticipantType.UNKNOWN)
                },
                // If entity centric force using entity centric ui
                marketDisplayUIArgs = MarketDisplayUIArgs(
                    entityCentricUi = true,
                    // If entity centric, only show stats that match the selections
                    stats = marketDisplayUIArgs.stats?.filter { stat -> selections.any { selection -> selection.id == stat.selectionId } }
                )
            ) else null
        )
    }
}
