/*
 * Builds a table-style market display, with two or three columns, from a sporting event, its
 * markets and their selections. invoke settles the column count first, then derives the header
 * titles from the event participants or the soccer key-market configuration, and splits the
 * selections into rows. Each row's bet boxes come from one of two private helpers.
 * betBoxesColumnsOrderProvider places selections into fixed left and right slots by selection
 * type, and betBoxesProvider keeps the input order. Finally, rows and headers are wrapped in
 * TableBetDisplayViewData, with view-all values, visible-row values and a title size, and returned
 * as a MarketDisplay.TableDisplay keyed by the market ids.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.usecase.ColumnOrderByParticipantUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getViewAllText
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Holds only injected collaborators as read-only fields, so each invoke call derives its result
 * from its arguments and from the feature configuration read during that call.
 */
class DefaultTwoWayCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
    private val topDisplayCreator: BetBoxTopDisplayCreator,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val columnOrderByParticipantUseCase: ColumnOrderByParticipantUseCase,
) : TwoWayCreator {
    /**
     * Always returns exactly two boxes, left then right, however many selections the chunk holds.
     * A selection matching neither column type is dropped. A missing type, or a null result from
     * the item creator, becomes a placeholder so the row keeps both slots.
     */
    private fun betBoxesColumnsOrderProvider(
        event: SportingEventData,
        markets: List<MarketData>,
        chunkySelections: List<SelectionData>,
        leftTypeColumn: SelectionTypeName,
        rightTypeColumn: SelectionTypeName,
        betAnalyticContext: BetAnalyticContext,
    ): List<BetBoxItemViewData> {
        // find takes only the first selection of the given type, so the chunk's order does not
        // matter. For example, a chunk [UNDER, OVER] with left OVER and right UNDER yields [OVER
        // box, UNDER box].
        val leftSelection = chunkySelections.find { it.selectionType == leftTypeColumn }
        val leftBetBox = leftSelection?.let { selectionData ->
            val customOdds = topDisplayCreator.create(selectionData)
            betBoxItemCreator.create(
                selection = selectionData,
                marketData = markets.find { market -> market.id == selectionData.marketId },
                eventData = event,
                topDisplay = customOdds ?: oddsActions.getOddsDisplay(selectionData),
                bottomDisplay = if (customOdds.isNullOrEmpty()) null else oddsActions.getOddsDisplay(selectionData),
                betAnalyticContext = betAnalyticContext,
            ) ?: BetBoxItemViewData.createPlaceholder()
        } ?: BetBoxItemViewData.createPlaceholder()

        // Mirrors the left slot, including both placeholder fallbacks, for the right column type.
        val rightSelection = chunkySelections.find { it.selectionType == rightTypeColumn }
        val rightBetBox = rightSelection?.let { selectionData ->
            val customOdds = topDisplayCreator.create(selectionData)
            betBoxItemCreator.create(
                selection = selectionData,
                marketData = markets.find { market -> market.id == selectionData.marketId },
                eventData = event,
                topDisplay = customOdds ?: oddsActions.getOddsDisplay(selectionData),
                bottomDisplay = if (customOdds.isNullOrEmpty()) null else oddsActions.getOddsDisplay(selectionData),
                betAnalyticContext = betAnalyticContext,
            ) ?: BetBoxItemViewData.createPlaceholder()
        } ?: BetBoxItemViewData.createPlaceholder()
        // Order matters: index 0 lines up with the first header column and index 1 with the
        // second.
        return listOf(leftBetBox, rightBetBox)
    }

    /**
     * Makes one box per selection in chunk order with no reordering by type, using the same
     * top/bottom display rule as the column-ordered helper.
     */
    private fun betBoxesProvider(
        event: SportingEventData,
        markets: List<MarketData>,
        chunkySelections: List<SelectionData>,
        chunkedSize: Int,
        rowsToBuild: Int,
        betAnalyticContext: BetAnalyticContext,
    ): List<BetBoxItemViewData> {
        val boxes: List<BetBoxItemViewData> = chunkySelections.map { selectionData ->
            val customOdds = topDisplayCreator.create(selectionData)
            betBoxItemCreator.create(
                selection = selectionData,
                marketData = markets.find { market -> market.id == selectionData.marketId },
                eventData = event,
                topDisplay = customOdds ?: oddsActions.getOddsDisplay(selectionData),
                bottomDisplay = if (customOdds.isNullOrEmpty()) {
                    null
                } else {
                    oddsActions.getOddsDisplay(
                        selectionData
                    )
                },
                betAnalyticContext = betAnalyticContext,
            )
        }

        // Pads a lone box in a two-column layout when the table has more than one row, so that row
        // lines up with the others. For example, boxes 1, chunkedSize 2 and rowsToBuild 3 give two
        // boxes, while rowsToBuild 1 leaves a single box.
        return if (boxes.size == 1 && chunkedSize == 2 && rowsToBuild != 1) {
            boxes + listOf(BetBoxItemViewData.createPlaceholder())
        } else {
            boxes
        }
    }

    /**
     * Runs in order: column count, headers, row split, row building, then table assembly. The
     * header and row steps both depend on columnCount, and the row building also depends on
     * awayParticipantAtHomeEventId.
     */
    override operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        viewAllExpanded: Boolean,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        initialExpandedRows: Int,
        isKeyMarket: Boolean,
    ): MarketDisplay {
        val soccerKeyMarketsConfig = featureConfigDomainActions.configurations.soccerKeyMarketsConfig
        // Three columns only when there are exactly three selections and no market is props,
        // over/under or spread. For example, three selections in a spread market give 2, four
        // selections give 2, and three selections with an empty markets list give 3.
        val columnCount = when {
            (selections.size == 3) && !markets.any { market ->
                market.type in listOf(
                    MarketTypeName.PROPS,
                    MarketTypeName.OVERUNDER,
                    MarketTypeName.SPREAD,
                )
            } -> 3

            else -> 2
        }
        // Considers only the first columnCount selections. Selections with a null participantId
        // share one distinct key, so two of them collapse into one entry and this list can be
        // shorter than columnCount.
        val uniqueParticipants = selections.take(columnCount)
            .distinctBy { selectionData -> selectionData.participantId }

        val groupedSelections = selections.groupBy { selectionData -> selectionData.marketId }
        // True only when every market contributes exactly one selection that has a participant id.
        // With no selections the map is empty and all() returns true.
        val setParticipantIdOnly = groupedSelections.values.all { listSelection ->
            listSelection.size == 1 && listSelection[0].participantId != null
        }

        // For match events this picks the away id when awayAtHomeEvent is set and the home id
        // otherwise; for other event types it is null. The chosen participant heads the first
        // column and drives the moneyline and spread column order.
        val awayParticipantAtHomeEventId =
            if (event is SportingEventData.MatchSportingEvent) if (event.awayAtHomeEvent) {
                event.awayParticipantId
            } else {
                event.homeParticipantId
            } else {
                null
            }

        // An unknown participant id gives an empty title. For example, with participants [H, A]
        // and H chosen above, index 0 yields H's name and any later index yields A's name,
        // whatever dataParticipantId is.
        fun getBoxHeaderColumn(
            dataParticipantId: String?,
            index: Int,
        ): String {
            if (index == 0) {
                val target =
                    if (awayParticipantAtHomeEventId.isNullOrEmpty()) dataParticipantId else awayParticipantAtHomeEventId
                return event.participants.find { participantData ->
                    participantData.id == target
                }?.getAvailableName(OrderingType.ASCENDING).orEmpty()
            }
            // Later columns show the participant other than the one in the first column.
            return event.participants.find { participantData ->
                return@find if (!awayParticipantAtHomeEventId.isNullOrEmpty()) {
                    participantData.id != awayParticipantAtHomeEventId
                } else {
                    participantData.id == dataParticipantId
                }
            }?.getAvailableName(OrderingType.ASCENDING).orEmpty()
        }
        // At most one branch applies: soccer key-market labels, participant-based titles, or no
        // headers at all.
        val columnNameList: List<TableDisplayHeaderItem> = when {
            (columnCount == 3) && isKeyMarket && soccerKeyMarketsConfig.enabled -> {
                // Uses the configured label at the same index when one exists, otherwise the
                // participant name, otherwise the uppercased selection name. For example, with two
                // configured labels the third column falls back. Fewer unique participants yield
                // fewer headers.
                uniqueParticipants.mapIndexed { index, data ->
                    val colName = if (soccerKeyMarketsConfig.columns.isNotEmpty() &&
                        index in soccerKeyMarketsConfig.columns.indices
                    ) {
                        soccerKeyMarketsConfig.columns[index]
                    } else {
                        event.participants.find { participantData ->
                            participantData.id == data.participantId
                        }?.getAvailableName(OrderingType.ASCENDING).orEmpty().ifEmpty {
                            data.name.uppercase()
                        }
                    }
                    TableDisplayHeaderItem(title = colName)
                }
            }

            (uniqueParticipants.any { it.participantId != null } || setParticipantIdOnly) -> {
                // Participant headers need exactly two selections with a participant id among the
                // unique ones, unless every market has a single participant selection. Otherwise
                // the table has no headers.
                if ((uniqueParticipants.count { it.participantId != null } != 2) && !setParticipantIdOnly) {
                    listOf()
                } else {
                    val initialColumnNameList = uniqueParticipants.mapIndexed { index, data ->
                        if ((columnCount != 3) || (data.participantId != null)) {
                            // This path looks up each selection's own participant and ignores the
                            // first-column ordering that getBoxHeaderColumn applies.
                            if (setParticipantIdOnly) {
                                TableDisplayHeaderItem(
                                    title = event.participants.find { participantData -> participantData.id == data.participantId }?.getAvailableName(
                                        OrderingType.ASCENDING,
                                    ).orEmpty(),
                                )
                            } else {
                                TableDisplayHeaderItem(title = getBoxHeaderColumn(data.participantId, index))
                            }
                        } else {
                            TableDisplayHeaderItem(title = data.name.uppercase())
                        }
                    }
                    // Ensure columnNameList has one entry per column by prepending empty names when necessary.
                    if (initialColumnNameList.size < columnCount) {
                        // For example, columnCount 3 with two titles built yields ["", title1,
                        // title2].
                        List(columnCount - initialColumnNameList.size) {
                            TableDisplayHeaderItem(title = "")
                        } + initialColumnNameList
                    } else {
                        initialColumnNameList
                    }
                }
            }

            else -> listOf()
        }

        // Three columns cut the flat list into threes across markets. Two columns first group by
        // market, in first-seen order, so a row never mixes markets. For example, a market with
        // three selections gives rows of 2 and 1.
        val chunkySelections = if (columnCount == 3) {
            selections.chunked(columnCount)
        } else {
            selections.groupBy { it.marketId }.flatMap { (_, selections) ->
                selections.chunked(columnCount)
            }
        }
        // Empty selections always mean two columns and an empty chunk list. With no markets as
        // well, the table gets one row of two placeholders. With markets present, every branch
        // maps an empty list and the table has no rows.
        val threeWaySelections = if (columnCount == 2 && markets.isEmpty() && chunkySelections.isEmpty()) {
            val placeholders = listOf(
                BetBoxItemViewData.createPlaceholder(),
                BetBoxItemViewData.createPlaceholder(),
            )
            mutableListOf(
                TableDisplaySelectionRow(
                    title = "",
                    selections = placeholders,
                    id = "",
                ),
            )
        } else {
            when {
                // markets.all is true for an empty list, so selections with no markets land in
                // this over/under branch. OVER always goes left and UNDER right.
                columnCount == 2 && markets.all { market -> market.type == MarketTypeName.OVERUNDER } -> {
                    chunkySelections.map { chunkySelection ->
                        val betBoxes = betBoxesColumnsOrderProvider(
                            event = event,
                            markets = markets,
                            chunkySelections = chunkySelection,
                            leftTypeColumn = SelectionTypeName.OVER,
                            rightTypeColumn = SelectionTypeName.UNDER,
                            betAnalyticContext = betAnalyticContext,
                        )
                        // Ids are joined with the default ", " separator to form the row id.
                        val concatenatedIds =
                            betBoxes.joinToString { betBoxItem: BetBoxItemViewData -> betBoxItem.id.toString() }

                        TableDisplaySelectionRow(
                            title = "",
                            selections = betBoxes,
                            id = concatenatedIds,
                        )
                    }
                }

                // The use case decides which of the A and B types goes left, given the
                // first-column participant. Its result is destructured as (left, right).
                columnCount == 2 && markets.all { it.type == MarketTypeName.MONEYLINE } -> {
                    chunkySelections.map { chunkySelection ->
                        val (leftTypeColumn, rightTypeColumn) =
                            columnOrderByParticipantUseCase(
                                firstParticipantId = awayParticipantAtHomeEventId,
                                selections = chunkySelection,
                                firstSelectionType = SelectionTypeName.A,
                                secondSelectionType = SelectionTypeName.B,
                            )
                        val betBoxes = betBoxesColumnsOrderProvider(
                            event = event,
                            markets = markets,
                            chunkySelections = chunkySelection,
                            leftTypeColumn = leftTypeColumn,
                            rightTypeColumn = rightTypeColumn,
                            betAnalyticContext = betAnalyticContext,
                        )
                        // Row ids are built the same way as in the over/under branch.
                        val concatenatedIds =
                            betBoxes.joinToString { betBoxItem: BetBoxItemViewData -> betBoxItem.id.toString() }

                        TableDisplaySelectionRow(
                            title = "",
                            selections = betBoxes,
                            id = concatenatedIds,
                        )
                    }
                }

                // Same flow as the moneyline branch, with FAVORITE and UNDERDOG as the two
                // candidate types.
                columnCount == 2 && markets.all { it.type == MarketTypeName.SPREAD } -> {
                    chunkySelections.map { chunkySelection ->
                        val (leftTypeColumn, rightTypeColumn) =
                            columnOrderByParticipantUseCase(
                                firstParticipantId = awayParticipantAtHomeEventId,
                                selections = chunkySelection,
                                firstSelectionType = SelectionTypeName.FAVORITE,
                                secondSelectionType = SelectionTypeName.UNDERDOG,
                            )
                        val betBoxes = betBoxesColumnsOrderProvider(
                            event = event,
                            markets = markets,
                            chunkySelections = chunkySelection,
                            leftTypeColumn = leftTypeColumn,
                            rightTypeColumn = rightTypeColumn,
                            betAnalyticContext = betAnalyticContext,
                        )
                        val concatenatedIds =
                            betBoxes.joinToString { betBoxItem: BetBoxItemViewData -> betBoxItem.id.toString() }

                        TableDisplaySelectionRow(
                            title = "",
                            selections = betBoxes,
                            id = concatenatedIds,
                        )
                    }
                }

                else -> {
                    // Covers every three-column table and any two-column table whose markets mix
                    // types or are of another type. These rows keep the selection order and may
                    // hold fewer boxes than there are columns.
                    chunkySelections.map { chunkySelection ->
                        val boxes: List<BetBoxItemViewData> =
                            betBoxesProvider(
                                event,
                                markets,
                                chunkySelection,
                                columnCount,
                                chunkySelections.size,
                                betAnalyticContext,
                            )
                        // A row gets a title only when the whole table is one row built from a
                        // single selection. That selection's name becomes the title; every other
                        // case leaves it empty.
                        val groupedSelectionName =
                            if (chunkySelections.size == 1 && selections.size == 1) {
                                selections.firstOrNull()?.name.orEmpty()
                            } else {
                                ""
                            }

                        val concatenatedIds =
                            boxes.joinToString { betBoxItem: BetBoxItemViewData -> betBoxItem.id.toString() }

                        // Styled title data exists only for a non-empty title, so untitled rows
                        // carry null here.
                        val nameTextViewData = groupedSelectionName.let { text ->
                            text.takeIf { it.isNotEmpty() }?.let {
                                it.asTextItemViewData(typography = Typography.P3, textColor = "#FFFFFF")
                            }
                        }

                        TableDisplaySelectionRow(
                            title = groupedSelectionName,
                            selections = boxes,
                            id = concatenatedIds,
                            titleViewData = nameTextViewData,
                        )
                    }
                }
            }
        }

        // The display id joins all market ids with the default ", " separator; it is empty when
        // there are no markets.
        val concatenatedData = markets.joinToString { it.id }

        val textColumnList = columnNameList.map { data ->
            data.copy(titleData = data.title.asTextItemViewData(typography = Typography.P4))
        }

        // Uses the widest row's box count, or 0 when there are no rows. Together with hasTitle it
        // feeds the use case that returns the title's percent size.
        val selectionCount =
            threeWaySelections.maxOfOrNull { it.selections.size } ?: 0
        val hasTitle = threeWaySelections.any { it.hasTitle() }
        val titleSize = getTitleSizeUseCase(selectionCount, hasTitle)

        // View-all text and visible rows both derive from the row count and initialExpandedRows.
        // The description comes from the first market only and is empty when there is none.
        val tableViewData = TableBetDisplayViewData(
            headers = textColumnList,
            rows = threeWaySelections,
            initialVisibleRows = initialExpandedRows,
            viewAllText = getViewAllText(
                viewAllExpanded = viewAllExpanded,
                rows = threeWaySelections.size,
                defaultRows = initialExpandedRows,
            ),
            titlePercentSize = titleSize,
            visibleRows = getVisibleRows(
                viewAllExpanded = viewAllExpanded,
                rows = threeWaySelections.size,
                defaultRows = initialExpandedRows,
            ),
            description = markets.firstOrNull()?.description.orEmpty(),
            id = tableDisplayId,
        )
        // The outer display carries the joined market ids, while the table itself carries the
        // caller's tableDisplayId.
        return MarketDisplay.TableDisplay(
            id = concatenatedData,
            table = tableViewData,
        )
    }
}
