/*
 * Builds a table-group market display in which each group reference becomes a titled group. Each
 * group's table has one row per selection, holding a name cell and a single bet box. invoke folds
 * over the group references, filtering markets and selections per group and sorting selections by
 * line. Every group goes into the full list with all its selections, while the concise list, built
 * only when collapsed, takes at most three selections across all groups. The returned display
 * carries whichever list matches viewAllExpanded, along with the matching toggle text and group
 * count.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.BuildSubtitleViewDataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.getVisibleRows
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

internal class DefaultTableGroupDisplayCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val topDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val buildSubtitleViewDataUseCase: BuildSubtitleViewDataUseCase,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
) : TableGroupDisplayCreator {

    private fun buildRowsForTable(
        sortedSelections: List<SelectionData>,
        marketsForGroup: List<MarketData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
    ): List<TableDisplaySelectionRow> {
        // The name cell shows only the first space-separated word, so a name of "Alpha Beta" shows
        // "Alpha".
        return sortedSelections.map { sel ->
            val playerName = sel.name.split(" ").firstOrNull() ?: sel.name
            val topText = topDisplayCreator.create(sel)

            val nameCell = TextItemViewData(
                text = playerName,
                textColor = "#FFFFFF",
                typography = Typography.P3,
                fontSize = FontSize.SMALL,
            )

            // A selection whose market id is not among the group's markets gets a null market
            // passed to the bet box.
            val market = marketsForGroup.find { it.id == sel.marketId }
            // With top text, the box shows that text on top and the odds below; without it, the
            // odds move to the top and the bottom is null. Top text of "" is shown as it is, and
            // the bottom is still null, because isNullOrEmpty treats it like null.
            val topValue = topText ?: oddsActions.getOddsDisplay(sel)
            val oddsValue = oddsActions.getOddsDisplay(sel).takeIf { !topText.isNullOrEmpty() }

            val betBox = betBoxItemCreator.create(
                selection = sel,
                marketData = market,
                eventData = event,
                topDisplay = topValue,
                bottomDisplay = oddsValue,
                betAnalyticContext = betAnalyticContext,
            )

            // Each row holds exactly one bet box and an empty title string.
            TableDisplaySelectionRow(
                title = "",
                id = sel.id,
                titleViewData = nameCell,
                selections = listOf(betBox),
            )
        }
    }

    private fun createTableGroupDisplayViewData(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        title: String,
        viewAll: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        marketGroupName: String,
        marketGroup: MarketGroup,
    ): TableGroupDisplayViewData {
        val rows = buildRowsForTable(selections, markets, event, betAnalyticContext)

        // The title joins the group reference's market group name with the display reference's, as
        // "A - B".
        val titleItem = TextItemViewData(
            text = "$marketGroupName - ${marketGroup.name}",
            textColor = "#FFFFFF",
            typography = Typography.P2_SemiBold,
        )

        // The participant and subtitle come from the first selection only; with no selections
        // there is no first selection to match.
        val participant = event.participants.find { it.id == selections.firstOrNull()?.participantId }
        // The market is passed as null, so the subtitle rests on the selection, event and
        // participant.
        val subtitleItem = buildSubtitleViewDataUseCase(
            market = null,
            selectionData = selections.firstOrNull(),
            event = event,
            playerTeamAbbrev = participant,
            marketDisplayUIArgs = marketDisplayUIArgs,
        )

        // Every row has one bet box, so bestCount is 1 when there are rows and 0 for an empty
        // group.
        val bestCount = rows.maxOfOrNull { it.selections.size } ?: 0
        val hasFlair = rows.any { it.hasTitle() }
        val titleSize = getTitleSizeUseCase(bestCount, hasFlair)

        // Visible rows default to 3 when there are no UI args. Because invoke always passes
        // tableId as title, every group it builds shares the ids table_<tableId> and
        // group_<tableId>.
        val tableData = TableBetDisplayViewData(
            emptyList(),
            rows = rows,
            titlePercentSize = titleSize,
            visibleRows = getVisibleRows(viewAll, rows.size, marketDisplayUIArgs?.visibleRows ?: 3),
            description = "",
            id = "table_$title",
            action = TableBetDisplayAction.Toggle,
        )

        return TableGroupDisplayViewData(
            id = "group_$title",
            title = titleItem,
            subtitle = subtitleItem,
            table = tableData,
        )
    }

    override fun invoke(
        marketDisplayReference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableId: String,
        viewAllExpanded: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        componentType: MarketComponent,
    ): MarketDisplay.TableGroupDisplay {

        // These lists are the fold's initial accumulators and are appended to in place; the Triple
        // only carries them along with the running count.
        val seeAllGroups = mutableListOf<TableGroupDisplayViewData>()
        val tableGroups = mutableListOf<TableGroupDisplayViewData>()

        // The third Triple value counts selections already placed in the concise list; its final
        // value is discarded.
        val (tableGroupsViewData, seeAllGroupsViewData, _) =
            marketDisplayReference.groupReferences.fold(
                initial = Triple(tableGroups, seeAllGroups, 0),
            ) { (tableGroups, seeAllGroups, seeAllCount), groupRef ->

                val marketsForGroup = markets.filter { it.id in groupRef.marketIds }
                // Selections are matched by id against the group reference and sorted ascending by
                // line.
                val selectionsForGroup = selections
                    .filter { it.id in groupRef.selectionIds }
                    .sortedBy { it.line }

                // A group is added here for every reference with all its selections, whether or
                // not the view is expanded, so the full list has one entry per group reference.
                seeAllGroups += createTableGroupDisplayViewData(
                    event = event,
                    markets = marketsForGroup,
                    selections = selectionsForGroup,
                    betAnalyticContext = betAnalyticContext,
                    title = tableId,
                    viewAll = viewAllExpanded,
                    marketDisplayUIArgs = marketDisplayUIArgs,
                    marketGroupName = groupRef.marketGroup.name,
                    marketGroup = marketDisplayReference.marketGroup,
                )

                // Concise list cap: with groups of 2, 2 and 4 selections, the first takes 2 (count
                // 2), the second takes 3 - 2 = 1 (count 3), and the third is skipped. A group with
                // no selections that comes before the cap is reached is still added, with no rows.
                if (!viewAllExpanded && seeAllCount < 3) {
                    val slice = selectionsForGroup.take(3 - seeAllCount)
                    val group = createTableGroupDisplayViewData(
                        event = event,
                        markets = marketsForGroup,
                        selections = slice,
                        betAnalyticContext = betAnalyticContext,
                        title = tableId,
                        viewAll = viewAllExpanded,
                        marketDisplayUIArgs = marketDisplayUIArgs,
                        marketGroupName = groupRef.marketGroup.name,
                        marketGroup = marketDisplayReference.marketGroup,
                    )
                    tableGroups += group
                    // Advancing by the slice size rather than by one makes the cap count
                    // selections, not groups.
                    Triple(tableGroups, seeAllGroups, seeAllCount + slice.size)
                } else {
                    // Once the cap is reached, or when the view is expanded, later groups add
                    // nothing to the concise list.
                    Triple(tableGroups, seeAllGroups, seeAllCount)
                }
            }

        // When expanded the concise list stays empty, but only the full count is used then.
        val conciseCount = tableGroupsViewData.size
        val fullCount = seeAllGroupsViewData.size

        // initialVisibleGroups receives the group count of the list shown.
        return MarketDisplay.TableGroupDisplay(
            id = tableId,
            groups = if (viewAllExpanded) seeAllGroupsViewData else tableGroupsViewData,
            expandAllText = if (viewAllExpanded) "See Less" else "See All",
            initialVisibleGroups = if (viewAllExpanded) fullCount else conciseCount,
            action = TableBetDisplayAction.Toggle,
        )
    }
}
