/*
 * Builds a table-shaped market display for one sporting event out of a list of markets and the
 * selections that belong to them. marketBasedTable groups the selections by market id and takes
 * the widest group as a template. That template supplies the column headers and the set of column
 * keys. It then builds one row per visible market, and getBetBoxesForRow fills each row with one
 * bet box per column key. The header and table id helpers derive ids from the market group name.
 * All collaborators are injected through the constructor, and the class keeps no mutable state
 * between calls.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.usecases.GetPlayerHeadshotData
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
import com.welbezo.shared.commonmarketui.model.display.usecase.RemoveParticipantNameUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.usecase.GetParticipantTypePlayerNameUseCase
import com.welbezo.shared.odds.domain.OddsActions

internal class DefaultMarketDisplayBuilderUtils(
    private val getParticipantTypePlayerNameUseCase: GetParticipantTypePlayerNameUseCase,
    private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase,
    private val buildBetBoxItemCreator: BetBoxItemCreator,
    private val buildTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val removeParticipantNameUseCase: RemoveParticipantNameUseCase,
    private val getPlayerHeadshotData: GetPlayerHeadshotData,
) : MarketDisplayBuilderUtils {

    /**
     * Returns a Six Box's bet box row using the given market selection data.
     * @param marketSelections The available market selection data for the row's market.
     * @param marketData The market data that the selections belong to.
     * @param event The sporting event in context.
     * @param betAnalyticContext Embedded model for bet analytic data.
     * @param selectionsToCreate The set of selection types wanted to be displayed in the row.
     * @return A list of bet box data objects, each representing a single bet.
     */
    private fun getBetBoxesForRow(
        marketSelections: List<SelectionData>,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        selectionsToCreate: Set<String>,
    ) = selectionsToCreate.map { selectionTypeName ->
        marketSelections.find {
            // The column key is the selection type's name only when that name is non-empty and the
            // type is not DEFAULT; otherwise the raw type string is used. This is the same rule
            // marketBasedTable applies when it builds selectionTypeNames, so keys from both places
            // match.
            val key = it.selectionType.takeIf { selectionTypeObj ->
                selectionTypeObj?.name?.isNotEmpty() == true
                        && selectionTypeObj != SelectionTypeName.DEFAULT
            }?.name ?: it.type
            // find stops at the first selection with a matching key, so a later selection with the
            // same key in this market is ignored.
            key == selectionTypeName
        }?.let { selection ->
            val subtitleText = buildTopDisplayCreator.create(
                selection,
            ).orEmpty()

            // Odds are computed once and placed by whether a subtitle exists: with a subtitle, the
            // subtitle goes on top and the odds go below; without one, the odds go on top and
            // bottomDisplay is null.
            val oddsDisplay = oddsActions.getOddsDisplay(selection)

            // A suspended placeholder stands in when no selection matches the key or when the
            // creator returns null. Each row therefore holds exactly one box per column key, in
            // the set's order.
            buildBetBoxItemCreator.create(
                selection = selection,
                marketData = marketData,
                eventData = event,
                topDisplay = subtitleText.ifEmpty { oddsDisplay },
                bottomDisplay = oddsDisplay.takeIf { subtitleText.isNotEmpty() },
                betAnalyticContext = betAnalyticContext,
            ) ?: BetBoxItemViewData.createPlaceholder(betBoxMarketState = BetBoxMarketState.SUSPENDED)
        } ?: BetBoxItemViewData.createPlaceholder(
            betBoxMarketState = BetBoxMarketState.SUSPENDED,
        )
    }

    /**
     * Delegates the player-name formatting entirely to the injected use case.
     */
    override fun buildPlayerName(playerName: String): String =
        getParticipantTypePlayerNameUseCase(playerName)

    /**
     * An empty group name falls back to "sixbox". For example, prefix "p-" with an empty group
     * name gives "p-market-header-sixbox".
     */
    override fun generateMarketHeaderId(
        reference: MarketDisplayReference,
        idPrefix: String,
    ): String =
        "${idPrefix}market-header-" + reference.marketGroup.name.ifEmpty { "sixbox" }

    /**
     * Uses the same fallback as the header id, so prefix "p-" with group "Goals" gives
     * "p-table-Goals".
     */
    override fun generateTableId(
        reference: MarketDisplayReference,
        idPrefix: String,
    ): String =
        "${idPrefix}table-" + reference.marketGroup.name.ifEmpty { "sixbox" }

    /**
     * Builds the header, rows, view-all text and optional legend, then wraps them in a single
     * MarketDisplay.TableDisplay.
     */
    override fun marketBasedTable(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        viewAllExpanded: Boolean,
        tableDisplayId: String,
        args: MarketBuilderArgs,
        entityCentric: Boolean,
        getPlayerName: (String) -> String
    ): MarketDisplay {
        val selectionsByMarketId = selections.groupBy { it.marketId }
        // Column count is the largest number of selections any one market has; it defaults to 2
        // when there are no selections at all.
        val maxColumns = selectionsByMarketId.values.maxOfOrNull { it.size } ?: 2
        // The first market group (in order of first appearance) that has the maximum size becomes
        // the template row for headers and column keys.
        val selectionsWithMaxRow = selectionsByMarketId.values.firstOrNull { row ->
            row.size == maxColumns
        } ?: emptyList()

        val selectionsWithMaxRowByParticipant = selectionsWithMaxRow.distinctBy { selection ->
            selection.participantId
        }

        // The three-way case needs three selections that all share one participantId (possibly
        // null) and have three distinct names.
        val is3wayOwnerResponseMarket = maxColumns == 3 && selectionsWithMaxRowByParticipant.size == 1 &&
                selectionsWithMaxRow.size == selectionsWithMaxRow.distinctBy { selection ->
            selection.name
        }.size

        // A header list whose titles are all empty is replaced by an empty list, so the table then
        // shows no header.
        val headerItems = when {
            is3wayOwnerResponseMarket -> {
                // Headers are built from the template selection names, with the first market's
                // participant name stripped out; the raw name is kept when that participant is not
                // in the event.
                val participant = event.participants.find {
                    it.id == markets.firstOrNull()?.participantId
                }
                selectionsWithMaxRow.map { selection ->
                    val name = participant?.let { removeParticipantNameUseCase(it, selection.name) }
                        ?: selection.name
                    TableDisplayHeaderItem(title = name)
                }
            }

            else -> {
                // There is one header per distinct participant. In a three-column table, a
                // participant-less selection shows its own name in upper case. Otherwise the
                // matching event participant's name is used, or an empty title if no participant
                // matches.
                selectionsWithMaxRowByParticipant.map { selection ->
                    if (maxColumns == 3 && selection.participantId == null) {
                        TableDisplayHeaderItem(title = selection.name.uppercase())
                    } else {
                        event.participants.firstOrNull { participant ->
                            participant.id == selection.participantId
                        }?.let {
                            TableDisplayHeaderItem(title = it.getAvailableName(OrderingType.ASCENDING).orEmpty())
                        } ?: TableDisplayHeaderItem(title = "")
                    }
                }
            }
        }.takeIf { headerItems ->
            headerItems.any { it.title.isNotEmpty() }
        } ?: emptyList()

        // Duplicate keys collapse into one entry, while toSet keeps the template row's order, so
        // the columns line up with the headers.
        val selectionTypeNames = selectionsWithMaxRow
            .map { selection -> selection.selectionType.takeIf { selectionTypeObj ->
                selectionTypeObj?.name?.isNotEmpty() == true
                        && selectionTypeObj != SelectionTypeName.DEFAULT
            }?.name ?: selection.type }
            .toSet()

        // This flag is derived from the data and is separate from the entityCentric parameter. It
        // is true only when every market's first participantInfo has an id and a type equal to
        // "player" ignoring case, which also makes it true for an empty list.
        val isEntityCentric = markets.all {
            val participant = it.participantInfo.firstOrNull()
            participant?.id != null
                    && participant.participantType?.lowercase() ==
                    "player"
        }

        // When the table is collapsed, the row count falls back to 3 if no initial count is set.
        // For example, 5 markets give 3 rows collapsed and 5 rows expanded; take() accepts a count
        // larger than the list.
        val marketsToRender = if (
            args.contentExpanded(tableDisplayId)
        ) {
            markets.size
        } else {
            args.tableInitialRowsShown ?: 3
        }

        val rows = markets.take(marketsToRender).map { market ->
            val participant = event.participants.find {
                it.id == market.participantId
            }

            // For PROPS markets, the row title is the text before the first " - ", trimmed and
            // passed through getPlayerName, so "X - Points" becomes getPlayerName("X"). Other
            // markets use a non-empty short name, or else the full name.
            val rowName = when (market.type) {
                MarketTypeName.PROPS -> {
                    getPlayerName(market.name.split(" - ").firstOrNull()
                        ?.trim().orEmpty())
                }

                else -> market.names?.shortName.takeIf { shortName ->
                    !shortName.isNullOrEmpty()
                } ?: market.name
            }


            val marketSelectionsForRow = selectionsByMarketId[market.id] ?: emptyList()
            // A null stats list counts as empty. The stats button flag needs at least one stat
            // whose selectionId matches a selection in this row.
            val statTrackerDataForMarket = args.stats?.filter { it.marketId == market.id }
                ?: emptyList()
            //Determine if stats data is available for this row
            val shouldShowStatsButton = statTrackerDataForMarket.isNotEmpty()
                    && marketSelectionsForRow.any { selection ->
                statTrackerDataForMarket.any { it.selectionId == selection.id }
            }

            // Headshot lookup runs only when every market is a player market.
            val playerHeadshotData = if (isEntityCentric) {
                getPlayerHeadshotData(
                    market,
                    event,
                    betAnalyticContext,
                )
            } else null

             // Rows get a tap action only when headshot data exists; it opens the player page for
             // the first participantInfo id, or an empty id if that is missing. When entityCentric
             // is set, per-row subtitle args are null and stats appear in the shared legend
             // instead.
             TableDisplaySelectionRow(
                title = rowName,
                id = market.id,
                leadingImage = playerHeadshotData?.headshot,
                rowTapAction = playerHeadshotData?.let { data ->
                    val id =
                        market.participantInfo.firstOrNull()?.id.orEmpty()
                    ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.PlayerPage(id),
                        analyticEvent = data.analyticEvent,
                    )
                },
                titleViewData = TextItemViewData(
                    text = rowName,
                    typography = when(betAnalyticContext.page) {
                        // Search and bet-placed pages use a larger semibold title; every other
                        // page uses P3.
                        BetPage.SEARCH, BetPage.BET_PLACED -> Typography.P2_SemiBold
                        else -> Typography.P3
                    },
                    textColor = "#FFFFFF"
                ),
                subtitleViewData = buildSubtitleViewDataUseCase(
                    market = market,
                    null,
                    event = event,
                    playerTeamAbbrev = participant,
                    marketDisplayUIArgs = if (entityCentric) null else MarketDisplayUIArgs(
                        selectionTableHeaderVisible = true,
                        stats = statTrackerDataForMarket
                    ),
                ),
                icons = emptyList(),
                selections = getBetBoxesForRow(
                    marketSelections = marketSelectionsForRow,
                    marketData = market,
                    event = event,
                    betAnalyticContext = betAnalyticContext.copy(
                        inlineStatAvailable = shouldShowStatsButton,
                        playerName = playerHeadshotData?.playerName,
                    ),
                    selectionTypeNames,
                ),
            )
        }

        // A legend is built only when entityCentric is true. It picks the event participant whose
        // type equals the first market's participant type (UNKNOWN when there are no markets) and
        // passes along the full stats list.
        val legendRow = entityCentric.takeIf { it }?.let {
            val marketType = markets.firstOrNull()?.participantType
                ?: ParticipantType.UNKNOWN
            buildSubtitleViewDataUseCase(
                market = null,
                null,
                event = event,
                playerTeamAbbrev = event.participants.find { participant ->
                    participant.participantType == marketType
                },
                marketDisplayUIArgs = MarketDisplayUIArgs(
                    selectionTableHeaderVisible = true,
                    stats = args.stats
                ),
            )
        }

        // The view-all text compares the total market count with the default initial rows, not
        // with the rows currently rendered.
        val viewAllButtonText = getViewAllText(
            viewAllExpanded = viewAllExpanded,
            rows = markets.size,
            defaultRows = args.tableInitialRowsShown ?: 3)

        // Title width depends on the column-key count and on whether any row has a title. The
        // description comes from the first market, or is empty when there are no markets.
        return MarketDisplay.TableDisplay(
            table = TableBetDisplayViewData(
                headers = headerItems,
                rows = rows,
                titlePercentSize = getTitleSizeUseCase(
                    numColumns = selectionTypeNames.size,
                    hasTitle = rows.any(TableDisplaySelectionRow::hasTitle),
                ),
                initialVisibleRows = args.tableInitialRowsShown ?: 3,
                viewAllText = viewAllButtonText,
                visibleRows = marketsToRender,
                description = markets.firstOrNull()?.description.orEmpty(),
                id = tableDisplayId,
            ),
            subtitle = legendRow,
        )
    }
}
