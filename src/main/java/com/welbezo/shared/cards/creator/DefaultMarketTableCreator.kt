/*
 * Builds the display model for one market group by branching on the group's component type and
 * passing the event, markets and selections to the creator that handles that type. Header and
 * table ids are built from the reference and the id prefix before branching. The table id is also
 * the key that args.contentExpanded uses to look up expanded state. Several branches reorder
 * markets to follow reference.marketIds, and two branches pass a callback that resolves player
 * headshot data for each selection. The move-the-line branch can call invoke again with the
 * group's split component, so one build may nest a second build.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.SliderContext
import com.welbezo.shared.analytics.domain.constants.SliderView
import com.welbezo.shared.cards.creator.marketcomponents.FinishingPositionComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.MilestonesComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.PeriodGridComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.SelectionBoxComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.SelectionColumnsComponentCreator
import com.welbezo.shared.cards.usecases.GetPlayerHeadshotData
import com.welbezo.shared.commonmarketui.model.display.GeneralizedMarketBoxCreator
import com.welbezo.shared.commonmarketui.model.display.MarketAggregationCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshotData
import com.welbezo.shared.commonmarketui.model.display.SelectionBasedTableCreator
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.TableSubTypeBoxedComponentCreator
import com.welbezo.shared.commonmarketui.model.display.ThreeWayCreator
import com.welbezo.shared.commonmarketui.model.display.TwoWayCreator
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Implements MarketTableCreator as a dispatcher that holds one collaborator per component family
 * plus the headshot use case. Every field is a private val, so the result of each invoke depends
 * only on its arguments and on what those collaborators return.
 */
class DefaultMarketTableCreator(
    private val twoWayCreator: TwoWayCreator,
    private val threeWayCreator: ThreeWayCreator,
    private val marketDisplayBuilderUtils: MarketDisplayBuilderUtils,
    private val marketBoxCreator: GeneralizedMarketBoxCreator,
    private val tableGroupDisplayCreator: TableGroupDisplayCreator,
    private val selectionBasedTableCreator: SelectionBasedTableCreator,
    private val marketAggregationCreator: MarketAggregationCreator,
    private val inlineMarketCreator: InlineMarketCreator,
    private val selectionColumnsComponentCreator: SelectionColumnsComponentCreator,
    private val selectionBoxComponentCreator: SelectionBoxComponentCreator,
    private val finishingPositionComponentCreator: FinishingPositionComponentCreator,
    private val milestonesComponentCreator: MilestonesComponentCreator,
    private val periodGridComponentCreator: PeriodGridComponentCreator,
    private val tableSubTypeBoxedComponentCreator: TableSubTypeBoxedComponentCreator,
    private val moveTheLineCreator: MoveTheLineCreator,
    private val getPlayerHeadshotData: GetPlayerHeadshotData
) : MarketTableCreator {
    /**
     * The when below is used as an expression and has no else branch, so it must cover every
     * MarketComponent value. Adding a component type therefore means adding a branch here. Three
     * cases return MarketDisplay.None instead of content: a curated table, a boxed group whose
     * event is not a match event or whose box creator returns null, and a move-the-line nested
     * build with no split component.
     */
    override fun invoke(
        reference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        prefixedMetadataItems: List<String>,
        betAnalyticContext: BetAnalyticContext
    ): MarketDisplay {
        // Only the move-the-line branch uses headerId, but it is still generated for every
        // component type.
        val headerId = marketDisplayBuilderUtils.generateMarketHeaderId(reference, args.idPrefix)
        // tableId serves both as the content id and as the expanded-state key. Branches that call
        // generateTableId again pass the same reference and prefix.
        val tableId = marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix)
        return when (reference.marketGroup.componentType) {
            MarketComponent.TABLE_BOXED -> {
                // When args.tableInitialRowsShown is null, the table opens with 3 rows. This
                // two-way branch is the only one that passes the key-market flag.
                twoWayCreator(
                    event = event,
                    markets = markets,
                    selections = selections,
                    viewAllExpanded = args.contentExpanded(tableId),
                    betAnalyticContext = betAnalyticContext,
                    tableDisplayId = marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                    initialExpandedRows = args.tableInitialRowsShown ?: 3,
                    isKeyMarket = reference.isKeyMarkets
                )
            }

            // The balanced, prop and plain grouped types all end in marketBasedTable with the same
            // argument list, including the group's entityCentric flag.
            MarketComponent.TABLE_GROUPED_BALANCED -> {
                marketDisplayBuilderUtils.marketBasedTable(
                    markets,
                    selections,
                    event,
                    betAnalyticContext,
                    args.contentExpanded(tableId),
                    tableId,
                    args,
                    reference.marketGroup.entityCentric
                )
            }

            MarketComponent.TABLE_GROUPED_PROP -> {
                marketDisplayBuilderUtils.marketBasedTable(
                    markets,
                    selections,
                    event,
                    betAnalyticContext,
                    args.contentExpanded(tableId),
                    marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                    args,
                    reference.marketGroup.entityCentric
                )
            }

            // This branch matches the two-way branch, with the same default of 3 initial rows, but
            // it passes no key-market flag.
            MarketComponent.TABLE_THREE_WAY -> {
                threeWayCreator(
                    event = event,
                    markets = markets,
                    selections = selections,
                    viewAllExpanded = args.contentExpanded(tableId),
                    betAnalyticContext = betAnalyticContext,
                    tableDisplayId = marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                    initialExpandedRows = args.tableInitialRowsShown ?: 3,
                )
            }

            // A box is only built for MatchSportingEvent. Any other event type, or a null result
            // from createGeneralizedBox, falls through the elvis operator to MarketDisplay.None.
            // isFirst is true only when args.index is 0.
            MarketComponent.TABLE_GROUPED_BOXED -> {
                when (event) {
                    is SportingEventData.MatchSportingEvent -> marketBoxCreator.createGeneralizedBox(
                        isFirst = args.index == 0,
                        keyMarketCodes = reference.keyMarketCodes,
                        event = event,
                        eventChipType = when (args.marketBoxStyle) {
                            // Both box styles use the same chip template. Schedule gets the
                            // condensed chip and Default gets the regular one. This inner when
                            // also has no else, so a new MarketBoxStyle needs its own mapping
                            // here.
                            MarketBoxStyle.Schedule -> EventChipType.Condensed(EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM)
                            MarketBoxStyle.Default -> EventChipType.Regular(EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM)
                        },
                        markets = markets,
                        selections = selections,
                        marketGroup = reference.marketGroup,
                        betAnalyticContext = betAnalyticContext,
                        prefixedMetadataItems = prefixedMetadataItems,
                        tableDisplayId = marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix)
                    )

                    else -> null
                } ?: MarketDisplay.None
            }

            // Passes the group's own component type as the final argument, so the multi-group
            // creator receives the type that routed the call here.
            MarketComponent.TABLE_MULTI_GROUP -> {
                tableGroupDisplayCreator.invoke(
                    reference,
                    event,
                    markets,
                    selections,
                    betAnalyticContext,
                    marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                    args.contentExpanded(tableId),
                    null,
                    reference.marketGroup.componentType
                )
            }

            // This plain grouped type takes the same marketBasedTable path as the balanced and
            // prop types above.
            MarketComponent.TABLE_GROUPED -> marketDisplayBuilderUtils.marketBasedTable(
                markets,
                selections,
                event,
                betAnalyticContext,
                args.contentExpanded(tableId),
                tableId,
                args,
                reference.marketGroup.entityCentric

            )

            // Curated tables are not built by this creator and always yield MarketDisplay.None.
            MarketComponent.TABLE_CURATED -> MarketDisplay.None

            // Unlike the table branches, visibleRows passes args.tableInitialRowsShown as it is,
            // including null, with no default of 3. The trailing lambda resolves headshot data for
            // each selection through findHeadshotData.
            MarketComponent.MARKET_LIST -> selectionBasedTableCreator.invoke(
                event,
                markets,
                selections,
                betAnalyticContext,
                marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                args.contentExpanded(tableId),
                MarketDisplayUIArgs(
                    selectionTableHeaderVisible = args.selectionTableHeader,
                    visibleRows = args.tableInitialRowsShown,
                    stats = args.stats
                ),
                reference.marketGroup.entityCentric,
                { selection: SelectionData ->
                    findHeadshotData(
                        markets,
                        this,
                        event,
                        betAnalyticContext,
                        selection
                    )
                }
            )

            // When reference.display is null, a layout is made from the group name with one column
            // per market, in input order. Each column is named by the market's very short name, or
            // an empty string if none exists, and its only code is that market's code. For
            // example, markets X and Y give two columns, [X.code] and [Y.code].
            MarketComponent.TABLE_AGGREGATOR ->
                marketAggregationCreator.create(
                    event,
                    markets,
                    selections,
                    betAnalyticContext,
                    marketDisplayBuilderUtils.generateTableId(reference, args.idPrefix),
                    args.contentExpanded(tableId),
                    reference.display
                        ?: MarketDisplayLayout(
                            reference.marketGroup.name,
                            markets.map { market ->
                                MarketDisplayColumn(
                                    name = market.names?.veryShortName ?: "",
                                    codes = listOf(market.code)
                                )
                            },
                            null
                        ),
                    args.tableInitialRowsShown ?: 3,
                    { selection: SelectionData ->
                        findHeadshotData(
                            markets,
                            this,
                            event,
                            betAnalyticContext,
                            selection
                        )
                    }
                )

            // Inline markets get no table id, expanded state or builder args, only the event data
            // and the analytics context.
            MarketComponent.MARKET_INLINE -> inlineMarketCreator.invoke(
                event = event,
                markets = markets,
                selections = selections,
                betAnalyticContext = betAnalyticContext
            )

            // Markets are sorted by their position in reference.marketIds. An id that is not
            // listed gets -1 and sorts first, and sortedBy is stable, so ties keep their input
            // order. For example, with marketIds [m2, m1] and markets [m1, m3, m2], the keys are
            // 1, -1 and 0, giving [m3, m2, m1].
            MarketComponent.SELECTION_COLUMNS -> selectionColumnsComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                args = args,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId
            )

            // This uses the same marketIds ordering as the selection-columns branch, so unlisted
            // markets lead here too.
            MarketComponent.SELECTION_BOX -> selectionBoxComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                args = args,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId
            )

            // The finishing-position grid gets markets in marketIds order, with the same args and
            // the table id as its content id.
            MarketComponent.FINISHING_POSITION_HORIZONTAL_GRID -> finishingPositionComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                args = args,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId
            )

            // The step size comes from the display layout and defaults to 1 when either the layout
            // or its steps value is missing.
            MarketComponent.MILESTONES_HORIZONTAL_GRID -> milestonesComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                args = args,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId,
                steps = reference.display?.steps ?: 1
            )

            // The period grid uses the same marketIds ordering and content id as the other grid
            // branches.
            MarketComponent.PERIOD_GRID -> periodGridComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                args = args,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId
            )

            // This branch also sorts by marketIds, but unlike its neighbours it does not pass the
            // builder args.
            MarketComponent.TABLE_SUBTYPE_BOXED -> tableSubTypeBoxedComponentCreator(
                event = event,
                markets = markets.sortedBy {
                    reference.marketIds.indexOf(it.id)
                },
                selections = selections,
                betAnalyticContext = betAnalyticContext,
                contentId = tableId
            )

            // The trailing lambda receives an expansion flag. It replaces args.contentExpanded
            // with a function that always returns that flag, so the nested build ignores the
            // stored state for its table id. With no split component, the lambda yields
            // MarketDisplay.None.
            MarketComponent.MOVE_THE_LINE -> moveTheLineCreator.invoke(
                markets = markets,
                selections = selections,
                event = event,
                betAnalyticContext = betAnalyticContext,
                args = args,
                headerId = headerId
            ) { isExpanded ->
                // Builds the group again with its split component as the component type, in list slider view
                reference.marketGroup.splitComponent?.let { splitComponent ->
                    invoke(
                        reference.copy(marketGroup = reference.marketGroup.copy(componentType = splitComponent)),
                        event,
                        markets,
                        selections,
                        args.copy(contentExpanded = { isExpanded }),
                        prefixedMetadataItems,
                        betAnalyticContext.copy(sliderContext = SliderContext(SliderView.LIST))
                    )
                } ?: MarketDisplay.None
            }
        }
    }

    /**
     * Finds the first market whose id equals selection.marketId and asks the creator's
     * getPlayerHeadshotData for that market's data. It returns null when no market matches. Both
     * call sites pass this instance as the creator.
     */
    private fun findHeadshotData(
        markets: List<MarketData>,
        creator: DefaultMarketTableCreator,
        sportingEvent: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        selection: SelectionData
    ): PlayerHeadshotData? {
        return markets.find { it.id == selection.marketId }?.let {
            creator.getPlayerHeadshotData(
                selection,
                it,
                sportingEvent,
                betAnalyticContext
            )
        }
    }
}
