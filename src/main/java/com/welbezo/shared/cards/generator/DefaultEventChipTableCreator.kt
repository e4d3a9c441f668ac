/*
 * Turns one market group layout and an event's markets into the bet-box columns of an event chip,
 * or null when no table can be built. It picks a display type and component from the layout and
 * the market types, then packs the event, markets, selections and an analytics context into the
 * arguments for marketDisplayItemsCreator. It reads only the first table that creator returns and
 * reshapes it. A table with one row becomes a moneyline chip: three headed columns when the soccer
 * key markets config is enabled, a two-column home/away-plus-draw layout otherwise, or a two-way
 * column padded with placeholders. A table with several rows is regrouped into one column per
 * selection position, with headers chosen by chip index and bet page.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketGroupDisplayItem
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.BetBoxColumn
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData

/**
 * Holds only its two collaborators, so calls do not depend on each other; the feature
 * configuration is read inside invoke at the moment the one-row table is built.
 */
class DefaultEventChipTableCreator(
    private val marketDisplayItemsCreator: MarketDisplayItemsCreator,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : EventChipTableCreator {
    /**
     * Returns null when the creator yields no table content, or when a 3-way card lacks one of its
     * needed selections.
     */
    override fun invoke(
        marketGroupLayout: MarketGroupLayout,
        marketData: SportingEventMarkets?,
        updateKey: EventUpdateKey,
        baseAnalyticsData: BaseAnalyticsData,
        widgetId: String,
        chapterId: String,
        index: Int,
        pageNumber: Int?
    ): EventChipBetTable? {
        // Every layout type other than MARKET_BOX is treated as TABLE.
        val displayType: MarketGroupDisplayType = if(marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX) {
            MarketGroupDisplayType.MARKET_BOX
        } else {
            MarketGroupDisplayType.TABLE
        }
        // Examples: a MARKET_BOX layout gives TABLE_GROUPED_BOXED whatever the markets are; null
        // marketData gives TABLE_BOXED; a non-null but empty market list also gives MARKET_INLINE,
        // because all on an empty list is true.
        val marketComponent: MarketComponent = if (marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX) {
            MarketComponent.TABLE_GROUPED_BOXED
        } else if (marketData?.markets?.all { it.type == MarketTypeName.MONEYLINE_3WAY } == true) { //Must be 3-way moneyline
            MarketComponent.MARKET_INLINE
        } else {
            MarketComponent.TABLE_BOXED
        }
        val marketGroup = MarketGroup("", displayType  = displayType, componentType = marketComponent)
        // When marketData is null, the reference carries empty id lists, and the markets and
        // selections below are empty too.
        val marketDisplayReference = MarketDisplayReference(
            marketGroup = marketGroup,
            eventId = marketGroupLayout.eventId,
            marketIds = marketData?.markets?.map { it.id } ?: emptyList(),
            selectionIds = marketData?.selections?.map { it.id } ?: emptyList(),
            marketCodes = marketGroupLayout.codes,
        )

        // The display items creator takes a list of events, so the single event from the update
        // key is wrapped.
        val event = listOf(updateKey.eventData)
        val markets: List<MarketData> = marketData?.markets ?: listOf()
        val selections: List<SelectionData> = marketData?.selections ?: listOf()
        val eventChipType = EventChipType.Match(EventChipStyleTemplate.MATCH_CHIP)
        // Both expansion lambdas always report false, so the builder sees header and content as
        // collapsed.
        val marketBuilderArgs = MarketBuilderArgs(
            selectionTableHeader = true,
            0,
            chipType = eventChipType,
            headerExpanded = { false },
            contentExpanded = { false }
        )

        // Tab, sub-tab, search and page come from baseAnalyticsData; widget, chapter and page
        // number come from the call's own arguments.
        val analyticsData = BetAnalyticContext(
            page = baseAnalyticsData.betPage,
            tabName = baseAnalyticsData.tabName,
            subTabName = baseAnalyticsData.secondaryTabName,
            searchQuery = baseAnalyticsData.searchQuery,
            widgetId = widgetId,
            chapterId = chapterId,
            pageNumber = pageNumber
        )

        val marketListItems = marketDisplayItemsCreator.invoke(
            marketDisplayReference,
            event,
            markets,
            selections,
            marketBuilderArgs,
            analyticsData
        )

        // Only the first MarketContent item counts; any later content items and all other item
        // kinds are dropped, and content is null if there is none.
        val content: MarketDisplay? = (marketListItems.filterIsInstance<MarketGroupDisplayItem.MarketContent>().firstOrNull())?.item
        if (content is MarketDisplay.TableDisplay) {
            val tableDisplay = content.table

            // A single row means one market row, which is shown as a moneyline card; more rows go
            // to the column-grouping path below.
            if (tableDisplay.rows.size == 1) {
                // 3-way or 2-way moneyline card
                val config = featureConfigDomainActions.configurations.soccerKeyMarketsConfig
                // True only when the first row has exactly three selections; two, four or more
                // selections fall through to the 2-way path.
                val is3WayCard = tableDisplay.rows.firstOrNull()?.selections?.size == 3
                if (config.enabled && is3WayCard) {
                    // Each missing selection returns null from invoke, so no chip is built at all.
                    // With one row, lastOrNull picks that same row, so the three values are its
                    // first, second and last selections.
                    val first = tableDisplay.rows.firstOrNull()?.selections?.firstOrNull() ?: return null
                    val second = tableDisplay.rows.firstOrNull()?.selections?.getOrNull(1) ?: return null
                    val third = tableDisplay.rows.lastOrNull()?.selections?.lastOrNull() ?: return null

                    // Column headers come from the feature config, falling back to the table headers
                    val column1 = BetBoxColumn(
                        header = TextItemViewData(
                            text = config.columns.getOrElse(0) {
                                // Header text falls back in order: the configured column text,
                                // then the table header title at the same position, then an empty
                                // string.
                                tableDisplay.headers.getOrNull(0)?.title ?: ""
                            },
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            lineLimit = 1
                        ),
                        betBoxes = first.asList()
                    )

                    val column2 = BetBoxColumn(
                        header = TextItemViewData(
                            text = config.columns.getOrElse(1) {
                                tableDisplay.headers.getOrNull(1)?.title ?: ""
                            },
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            lineLimit = 1
                        ),
                        betBoxes = second.asList()
                    )

                    val column3 = BetBoxColumn(
                        header = TextItemViewData(
                            text = config.columns.getOrElse(2) {
                                tableDisplay.headers.getOrNull(2)?.title ?: ""
                            },
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            lineLimit = 1
                        ),
                        betBoxes = third.asList()
                    )

                    // Each of the three columns holds exactly one bet box, in row order.
                    return EventChipBetTable(listOf(column1, column2, column3))
                }

                // 3-way card without configured headers
                if (is3WayCard) {
                    // As above, any missing selection ends the call with null.
                    val firstSelection =
                        tableDisplay.rows.firstOrNull()?.selections?.firstOrNull() ?: return null

                    // The selection at position 1 is kept under the name third and goes into the
                    // Draw column.
                    val third = tableDisplay.rows.firstOrNull()?.selections?.getOrNull(1) ?: return null

                    val lastSelection = tableDisplay.rows.lastOrNull()?.selections?.lastOrNull() ?: return null

                    // Example: selections [A, X, B] give a headerless column [A, B] and a Draw
                    // column [X].
                    val column = BetBoxColumn(
                        header = null,
                        betBoxes = listOf(firstSelection, lastSelection)
                    )
                    // The middle selection (draw) gets its own column
                    return EventChipBetTable(
                        listOf(
                            column,
                            BetBoxColumn(
                                TextItemViewData(
                                    text = "Draw",
                                    typography = Typography.P4,
                                    textColor = "#BFFFFFFF",
                                    lineLimit = 1
                                ), betBoxes = listOf(third)
                            )
                        )
                    )
                }

                // 2-way card: missing selections are replaced by placeholders
                val firstSelection = tableDisplay.rows.firstOrNull()?.selections?.getOrNull(0)
                    ?: BetBoxItemViewData.createPlaceholder()
                // A row with one selection gives [s0, placeholder]; a row with four or more keeps
                // only the first two.
                val secondSelection = tableDisplay.rows.firstOrNull()?.selections?.getOrNull(1)
                    ?: BetBoxItemViewData.createPlaceholder()
                return EventChipBetTable(
                    listOf(
                        BetBoxColumn(
                            header = null,
                            betBoxes = listOf(firstSelection, secondSelection)
                        )
                    )
                )
            }

            // Header titles are matched to columns by selection position, so header n labels the
            // nth selection of each row.
            val headerText = tableDisplay.headers.map { it.title }

            // Each selection is paired with its position within its row, so equal positions across
            // rows can be gathered into one column.
            val flattenedList = tableDisplay.rows.flatMap { tableSelectionRow ->
                tableSelectionRow.selections.mapIndexed { index, s ->
                    s to index
                }
            }

            // groupBy keeps keys in the order they are first seen. Example: rows [a0, a1, a2] and
            // [b0, b1, b2] give {0: [a0, b0], 1: [a1, b1], 2: [a2, b2]}.
            val headerGroupedItems = flattenedList.groupBy { (_, headerIndex) ->
                headerIndex
            }
            // Drops the positions, leaving only the bet boxes for each column.
            val headerGroupedBoxItems = headerGroupedItems.mapValues { items ->
                items.value.map { it.first }
            }

            // One column per selection position, ordered by first appearance.
            val columns = headerGroupedBoxItems
                .map { map ->
                    BetBoxColumn(
                        header = if (headerText.isNotEmpty()) { //Header boxes are enabled
                            // The header depends on the invoke parameter index, not on the column
                            // position: index 0 shows headers only on LEAGUE; index 1 shows them
                            // on LEAGUE, SCHEDULE_LIVE and SCHEDULE; any other index or bet page
                            // gives no header.
                            when(index) {
                                0 -> {
                                    when(baseAnalyticsData.betPage) {
                                    BetPage.LEAGUE -> TextItemViewData(
                                        text = headerText[map.key],
                                        typography = Typography.P4,
                                        textColor = "#BFFFFFFF",
                                        lineLimit = 1
                                    )
                                    else -> null
                                } }
                                1 -> {
                                    when(baseAnalyticsData.betPage) {
                                        BetPage.LEAGUE -> TextItemViewData(
                                            text = headerText[map.key],
                                            typography = Typography.P4,
                                            textColor = "#BFFFFFFF",
                                            lineLimit = 1
                                        )
                                        BetPage.SCHEDULE_LIVE -> TextItemViewData(
                                            text = headerText[map.key],
                                            typography = Typography.P4,
                                            textColor = "#BFFFFFFF",
                                            lineLimit = 1
                                        )
                                        BetPage.SCHEDULE -> TextItemViewData(
                                            text = headerText[map.key],
                                            typography = Typography.P4,
                                            textColor = "#BFFFFFFF",
                                            lineLimit = 1
                                        )
                                        else -> null
                                    } }
                                else -> { null }
                            }
                        } else {
                            // A table without headers produces headerless columns on every page.
                            null
                        },
                        betBoxes = map.value
                    )
                }

            // Rows of unequal length give columns of unequal height, since each column holds only
            // the selections present at that position.
            return EventChipBetTable(columns)
        }

        // Reached when the first content item is not a TableDisplay or no content item exists.
        return null
    }
}
