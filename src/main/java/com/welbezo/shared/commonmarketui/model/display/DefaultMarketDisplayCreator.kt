/*
 * Builds the market UI for one sporting event by reading the event, its markets and their
 * selections from the market store, then handing them to a display creator picked by the market
 * group's display type and component type. create first decides whether the event may be shown at
 * all and builds the chip header. Only when that header is not a match event chip does create go
 * on to createTableDisplay for the markets beneath it. createTableDisplay gathers key markets,
 * markets found by code and referenced markets, filters them and their selections by feature flags
 * and visibility, optionally sorts them, and then dispatches to one of the injected creators. The
 * class keeps no mutable state, so every call reads fresh data from the store and the feature
 * flags.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.MarketUpdateSink
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonmarketui.model.display.providers.MarketBasedTableProvider
import com.welbezo.shared.commonmarketui.model.display.sorters.MarketSorterArgs
import com.welbezo.shared.commonmarketui.model.display.sorters.SortDisplayUseCase
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.odds.domain.OddsActions
import unnamed.BoostedBetBoxItemCreator

/**
 * Holds only read-only injected collaborators: the store and feature flags supply data, and every
 * other dependency turns the filtered markets and selections into one display shape.
 */
internal class DefaultMarketDisplayCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val boostedBetBoxItemCreator: BoostedBetBoxItemCreator,
    private val marketBoxCreator: GeneralizedMarketBoxCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val eventHeaderCreator: EventHeaderCreator,
    private val marketStore: MarketStore,
    private val oddsActions: OddsActions,
    private val selectionBasedTableCreator: SelectionBasedTableCreator,
    private val twoWayCreator: TwoWayCreator,
    private val curatedTableDisplayCreator: CuratedTableDisplayCreator,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val getMostBalancedUseCase: MarketUpdateSink,
    private val sortDisplayUseCase: SortDisplayUseCase,
    private val marketBasedTableProvider: MarketBasedTableProvider,
    private val keyMarketHolderCreator: KeyMarketHolderCreator,
    private val marketAggregationCreator: MarketAggregationCreator,
    private val tableGroupDisplayCreator: TableGroupDisplayCreator,
) : MarketDisplayCreator {

    // region privates
    private fun createCuratedTable(
        marketDisplayReference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketDisplayUIArgs: MarketDisplayUIArgs,
        betAnalyticContext: BetAnalyticContext,
    ) = curatedTableDisplayCreator.create(
        reference = marketDisplayReference,
        event = event,
        markets = markets,
        selections = selections,
        betAnalyticContext = betAnalyticContext,
        uiArgs = marketDisplayUIArgs,
    )

    /**
     * Builds a boosted-bet display around the selection whose id equals preferredSelectionId. It
     * returns null when there are no markets or no selection matches, and that null makes
     * createTableDisplay and then create return null as well.
     */
    private fun marketDisplayBoostedBet(
        preferredSelectionId: String?,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay.BoostedDisplay? {
        val market = markets.firstOrNull()
        val selection = selections.firstOrNull { it.id == preferredSelectionId }
        // An id absent from the filtered selections ends here with null, for example when
        // selectionIdsToShow excluded that selection.
        if (market == null || selection == null) return null

        // The market name always comes from the first market, while the bet is built against the
        // market whose id matches the selection's marketId. With markets [M1, M2] and a selection
        // from M2, the display shows M1's name with M2's bet.
        return MarketDisplay.BoostedDisplay(
            marketName = market.name,
            eventName = event.name,
            bet = boostedBetBoxItemCreator.createBoostedBetBoxItem(
                selection = selection,
                market = markets.find { it.id == selection.marketId },
                sportingEvent = event,
                oddsDisplay = oddsActions.getOddsDisplay(selection),
                betAnalyticContext = betAnalyticContext,
            ),
        )
    }

    /**
     * Follows the same null rules as the boosted-bet builder, but produces a regular bet box that
     * may carry an extra top display.
     */
    private fun marketDisplayCurated(
        preferredSelectionId: String?,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay.CuratedDisplay? {
        val market = markets.firstOrNull()
        val selection = selections.firstOrNull { it.id == preferredSelectionId }
        if (market == null || selection == null) return null

        // When a top display exists, it takes the topDisplay slot and the regular odds move to
        // bottomDisplay. Otherwise the regular odds fill topDisplay and bottomDisplay
        // is null.
        val betBoxTop = betBoxTopDisplayCreator.create(selection)

        // marketName comes from the first market, but the bet box gets the market found by the
        // selection's marketId; firstOrNull gives null if that market is not in the list.
        return MarketDisplay.CuratedDisplay(
            marketName = market.name,
            eventName = event.name,
            bet = betBoxItemCreator.create(
                selection = selection,
                marketData = markets.firstOrNull { it.id == selection.marketId },
                eventData = event,
                topDisplay = betBoxTop ?: oddsActions.getOddsDisplay(selection),
                bottomDisplay = betBoxTop?.let { oddsActions.getOddsDisplay(selection) },
                betAnalyticContext = betAnalyticContext,
            )
        )
    }

    /**
     * Only match events can be boxed. Tournament events and a missing event give
     * MarketDisplay.None rather than null, so create still returns the header paired with an empty
     * market area.
     */
    private fun marketDisplayMarketBox(
        event: SportingEventData?,
        keyMarketsCodes: List<String>,
        chipType: EventChipType,
        isFirst: Boolean,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        metadataEventChip: List<String>,
        tableDisplayId: String,
    ): MarketDisplay = when (event) {
        is SportingEventData.MatchSportingEvent -> marketBoxCreator.createGeneralizedBox(
            isFirst = isFirst,
            keyMarketCodes = keyMarketsCodes,
            event = event,
            eventChipType = chipType,
            markets = markets,
            selections = selections,
            marketGroup = displayReference.marketGroup,
            betAnalyticContext = betAnalyticContext,
            prefixedMetadataItems = metadataEventChip,
            tableDisplayId = tableDisplayId
        )

        is SportingEventData.TournamentEvent -> MarketDisplay.None
        null -> MarketDisplay.None
    }

    // endregion privates

    // region public
    override fun create(
        isFirst: Boolean,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        betCounterData: BetCounterData?,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        prefixedMetadataItems: List<String>,
        createBetTable: (() -> EventChipBetTable)?,
    ): EventWithMarketsDisplay? {
        // A missing event falls through to the final null return, because both checks below
        // compare against non-null values.
        val event = marketStore.getEvent(displayReference.eventId)

        // && binds tighter than ||, so the event passes if it is displayed, or if the page is SEP
        // and the event is completed. Finished events therefore stay visible on SEP even when they
        // are not flagged displayed.
        if (
            event?.displayed == true ||
            betAnalyticContext.page == BetPage.SEP && event?.eventMatchState == SportingEventMatchState.COMPLETED
        ) {
            // Missing UI args default to no stream and a chip width of 1.0, and a missing bet
            // table factory is replaced by one that yields null.
            val chipHeader = eventHeaderCreator.invoke(
                event = event,
                betAnalyticContext = betAnalyticContext,
                eventChipType = eventChipType,
                betCounterContextData = betCounterData,
                prefixedMetadataItems = prefixedMetadataItems,
                streamAvailable = marketDisplayUIArgs?.streamAvailable ?: false,
                eventChipWidth = marketDisplayUIArgs?.eventChipWidth ?: 1.0,
                createBetTable = createBetTable ?: { null },
            )

            // For a match event chip header no table is built, and the header is paired with
            // MarketDisplay.None.
            return if (chipHeader is EventChipHeader.MatchEventChipViewData) {
                EventWithMarketsDisplay(chipHeader, MarketDisplay.None)
            } else {
                val chipTableDisplay = createTableDisplay(
                    isFirst = isFirst,
                    event = event,
                    displayReference = displayReference,
                    betAnalyticContext = betAnalyticContext,
                    eventChipType = eventChipType,
                    tableDisplayId = tableDisplayId,
                    viewAllExpanded = viewAllExpanded,
                    prefixedMetadataItems = prefixedMetadataItems,
                    marketDisplayUIArgs = marketDisplayUIArgs,
                )

                // A null table display, such as a curated group whose preferred selection is
                // missing, discards the header too, and create returns null.
                chipTableDisplay?.let { EventWithMarketsDisplay(chipHeader, it) }
            }
        }

        return null
    }

    /**
     * Collects markets from three sources, filters them and their selections, optionally sorts
     * both, then picks a creator from displayType and componentType. Null comes from the curated
     * and boosted-bet paths when no preferred selection matches, and from TABLE_CURATED without UI
     * args; unmatched types give MarketDisplay.None.
     */
    override fun createTableDisplay(
        isFirst: Boolean,
        event: SportingEventData,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        prefixedMetadataItems: List<String>,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): MarketDisplay? {
        // isSep only gates the displayed-market filter below; sorting depends on sepMarketsEnabled
        // alone.
        val isSep = betAnalyticContext.page == BetPage.SEP

        // Key markets are requested only for key-market references that list codes; otherwise this
        // list is empty and every key code is resolved from the store below.
        val markets = if (displayReference.isKeyMarkets && displayReference.keyMarketCodes.isNotEmpty()) {
            getMostBalancedUseCase(displayReference.eventId, displayReference.keyMarketCodes)
        } else {
            emptyList()
        }

        // Drops codes the previous step already returned: with codes [A, B, C] and a returned
        // market coded B, this leaves [A, C].
        val keyMarketsNotIncluded = displayReference.keyMarketCodes.filterNot {
            it in markets.map { it.code }
        }

        // getMarketsByCodes takes only codes, so the eventId filter keeps markets of this event.
        // The resulting order is store markets first, then the key markets, for example [A, C, B].
        val marketsList = marketStore.getMarketsByCodes(keyMarketsNotIncluded)
            .filter { it.eventId == displayReference.eventId }
            .let { it + markets }

        // Referenced markets that are neither already listed by id nor share a type with a listed market
        val referencedMarkets = displayReference.marketIds
            .filter { marketId -> marketsList.none { it.id == marketId } }
            .mapNotNull { marketStore.getMarket(it) }
            .filter { market -> marketsList.none { it.type == market.type } }

        // When displayedMarketsEnabled is on and the page is SEP, hidden markets are dropped
        // unless the group is a MARKET_BOX. On any other page, or with the flag off, every market
        // is kept.
        val allMarkets = (referencedMarkets + marketsList).filter { market: MarketData ->
            val enabled =
                featureFlagsDomainActions.featureFlags.displayedMarketsEnabled && isSep
            if (enabled) {
                market.displayed || displayReference.marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX
            } else {
                true
            }
        }

        // Selections are fetched market by market, so their order follows allMarkets. Only
        // displayed selections whose market survived the filter remain.
        val allMarketSelections = allMarkets
            .flatMap { market: MarketData -> marketStore.getSelectionsByMarketId(market.id) }
            .filter { selection: SelectionData ->
                allMarkets.any { it.id == selection.marketId }
            }.filter { selection: SelectionData ->
                selection.displayed
            }.filter { selection ->
                marketDisplayUIArgs?.let {
                    // With UI args present, a selection is kept only if selectionIdsToShow
                    // contains it. When the args or that list are null, the expression yields null
                    // and ?: true keeps every selection.
                    marketDisplayUIArgs.selectionIdsToShow?.contains(selection.id)
                } ?: true
            }

        // Declared without values, so each branch below must assign both exactly once.
        val marketsToUse: List<MarketData>
        val selectionsToUse: List<SelectionData>

        if (featureFlagsDomainActions.featureFlags.sepMarketsEnabled) {
            // The first participant is the away side for awayAtHomeEvent matches and the home side
            // otherwise; non-match events pass null.
            val eventParticipantId = (event as? SportingEventData.MatchSportingEvent)?.let {
                if (it.awayAtHomeEvent) {
                    it.awayParticipantId
                } else {
                    it.homeParticipantId
                }
            }

            sortDisplayUseCase(
                args = MarketSorterArgs(
                    event = event,
                    entityCentric = displayReference.marketGroup.entityCentric,
                    firstParticipantId = eventParticipantId,
                    markets = allMarkets,
                    selections = allMarketSelections,
                )
            ).run {
                // The sorter returns pairs of a market and its selection list. Markets follow the
                // sorted order, and selections are flattened in that same market order.
                marketsToUse = map { it.first }
                selectionsToUse = map { it.second }.flatten()
            }
        } else {
            marketsToUse = allMarkets
            selectionsToUse = allMarketSelections
        }

        // Both lists must be non-empty. This is checked on the totals, so one surviving selection
        // is enough even if other markets have none.
        val hasContent = marketsToUse.isNotEmpty() && selectionsToUse.isNotEmpty()

        return when {
            // Without content of its own, a key market holder group shows the key markets instead
            !hasContent &&
                displayReference.keyMarketCodes.isNotEmpty() &&
                displayReference.marketGroup.isKeyMarketHolder ->
                keyMarketHolderCreator.invoke(
                    event = event,
                    keyMarketCodes = displayReference.keyMarketCodes,
                    isFirst = isFirst,
                    eventChipType = eventChipType,
                    tableDisplayId = tableDisplayId,
                    prefixedMetadataItems = prefixedMetadataItems,
                    betAnalyticContext = betAnalyticContext,
                )

            // A key-market reference enters the dispatch even without content, so the per-type
            // creators receive empty lists; curated and boosted-bet then return null.
            hasContent || displayReference.isKeyMarkets -> {
                when (displayReference.marketGroup.displayType) {
                    // The reference's first selection id is the preferred one; any further ids are
                    // ignored.
                    MarketGroupDisplayType.CURATED ->
                        marketDisplayCurated(
                            preferredSelectionId = displayReference.selectionIds.firstOrNull(),
                            markets = marketsToUse,
                            selections = selectionsToUse,
                            event = event,
                            betAnalyticContext = betAnalyticContext,
                        )

                    // Applies the same null rules as CURATED but builds a boosted bet box.
                    MarketGroupDisplayType.BOOSTED_BET ->
                        marketDisplayBoostedBet(
                            preferredSelectionId = displayReference.selectionIds.firstOrNull(),
                            markets = marketsToUse,
                            selections = selectionsToUse,
                            event = event,
                            betAnalyticContext = betAnalyticContext,
                        )

                    // The event's own key market codes win, and the reference's codes are used
                    // only when the event lists none: an event with [] and a reference with [X]
                    // gives [X].
                    MarketGroupDisplayType.MARKET_BOX ->
                        marketDisplayMarketBox(
                            event = event,
                            keyMarketsCodes = event.keyMarkets.ifEmpty { displayReference.keyMarketCodes },
                            chipType = eventChipType,
                            isFirst = isFirst,
                            markets = marketsToUse,
                            selections = selectionsToUse,
                            displayReference = displayReference,
                            betAnalyticContext = betAnalyticContext,
                            metadataEventChip = prefixedMetadataItems,
                            tableDisplayId = tableDisplayId,
                        )

                    // TABLE and AGGREGATOR share one dispatch on componentType; every other
                    // displayType ends in MarketDisplay.None.
                    MarketGroupDisplayType.TABLE,
                    MarketGroupDisplayType.AGGREGATOR,
                    -> when (displayReference.marketGroup.componentType) {
                        // Without UI args the curated table is not built, and the result is null
                        // rather than MarketDisplay.None.
                        MarketComponent.TABLE_CURATED -> marketDisplayUIArgs?.let {
                            createCuratedTable(
                                marketDisplayReference = displayReference,
                                event = event,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                marketDisplayUIArgs = marketDisplayUIArgs,
                                betAnalyticContext = betAnalyticContext,
                            )
                        }

                        // Uses the same box builder as MARKET_BOX, so non-match events also end as
                        // MarketDisplay.None here.
                        MarketComponent.TABLE_GROUPED_BOXED ->
                            marketDisplayMarketBox(
                                event = event,
                                keyMarketsCodes = event.keyMarkets.ifEmpty { displayReference.keyMarketCodes },
                                chipType = eventChipType,
                                isFirst = isFirst,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                displayReference = displayReference,
                                betAnalyticContext = betAnalyticContext,
                                metadataEventChip = prefixedMetadataItems,
                                tableDisplayId = tableDisplayId,
                            )

                        MarketComponent.TABLE_GROUPED ->
                            marketBasedTableProvider.invoke(
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                event = event,
                                betAnalyticContext = betAnalyticContext,
                                viewAllExpanded = viewAllExpanded,
                                tableDisplayId = tableDisplayId,
                                marketDisplayUIArgs = marketDisplayUIArgs,
                            )

                        // These component types go to the same provider with the same arguments as
                        // TABLE_GROUPED.
                        MarketComponent.TABLE_GROUPED_BALANCED,
                        MarketComponent.TABLE_GROUPED_PROP,
                        ->
                            marketBasedTableProvider.invoke(
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                event = event,
                                betAnalyticContext = betAnalyticContext,
                                viewAllExpanded = viewAllExpanded,
                                tableDisplayId = tableDisplayId,
                                marketDisplayUIArgs = marketDisplayUIArgs,
                            )

                        // twoWayCreator receives no UI args, unlike the other table creators.
                        MarketComponent.TABLE_BOXED ->
                            twoWayCreator(
                                event = event,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                viewAllExpanded = viewAllExpanded,
                                betAnalyticContext = betAnalyticContext,
                                tableDisplayId = tableDisplayId,
                            )

                        MarketComponent.MARKET_LIST ->
                            selectionBasedTableCreator.invoke(
                                event = event,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                betAnalyticContext = betAnalyticContext,
                                tableId = tableDisplayId,
                                viewAllExpanded = viewAllExpanded,
                                marketDisplayUIArgs = marketDisplayUIArgs,
                            )

                        // These component types give MarketDisplay.None from this creator, as does
                        // MARKET_INLINE below.
                        MarketComponent.SELECTION_COLUMNS,
                        MarketComponent.SELECTION_BOX,
                        MarketComponent.FINISHING_POSITION_HORIZONTAL_GRID,
                        -> MarketDisplay.None

                        MarketComponent.MARKET_INLINE -> MarketDisplay.None

                        // When the reference has no layout, one is built from the group name with
                        // one column per market in allMarkets. Each column is named by the
                        // market's very short name, or blank if there is none, and matches that
                        // market's single code. allMarkets is the pre-sort list, so column order
                        // follows the filter order rather than marketsToUse.
                        MarketComponent.TABLE_AGGREGATOR -> {
                            marketAggregationCreator.create(
                                event = event,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                betAnalyticContext = betAnalyticContext,
                                tableDisplayId = tableDisplayId,
                                viewAllExpanded = viewAllExpanded,
                                display = displayReference.display ?: MarketDisplayLayout(
                                    name = displayReference.marketGroup.name,
                                    columns = allMarkets.map { market ->
                                        MarketDisplayColumn(
                                            name = market.names?.veryShortName.orEmpty(),
                                            codes = listOf(market.code),
                                        )
                                    }
                                )
                            )
                        }

                        // The component type is forwarded even though on this branch it is always
                        // TABLE_MULTI_GROUP.
                        MarketComponent.TABLE_MULTI_GROUP -> {
                            tableGroupDisplayCreator.invoke(
                                marketDisplayReference = displayReference,
                                event = event,
                                markets = marketsToUse,
                                selections = selectionsToUse,
                                betAnalyticContext = betAnalyticContext,
                                tableId = tableDisplayId,
                                viewAllExpanded = viewAllExpanded,
                                marketDisplayUIArgs = marketDisplayUIArgs,
                                componentType = displayReference.marketGroup.componentType
                            )
                        }

                        else -> MarketDisplay.None
                    }

                    else -> MarketDisplay.None
                }
            }

            else -> MarketDisplay.None
        }
    }

    /**
     * Looks the event up by displayReference.eventId and builds its table only if the event is
     * displayed. Unlike create, it makes no exception for completed SEP events and builds no
     * header.
     */
    override fun createTableDisplayWithEventId(
        eventId: String,
        isFirst: Boolean,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        prefixedMetadataItems: List<String>,
        marketDisplayUIArgs: MarketDisplayUIArgs?
    ): MarketDisplay? {
        val event = marketStore.getEvent(displayReference.eventId)
        if (event?.displayed == true) {
            return createTableDisplay(
                isFirst,
                event,
                displayReference,
                betAnalyticContext,
                eventChipType,
                tableDisplayId,
                viewAllExpanded,
                prefixedMetadataItems,
                marketDisplayUIArgs
            )
        }

        return null
    }

    /**
     * Builds only the header for the event with the given id, or returns null if the store has no
     * such event. It skips the displayed check that create applies and passes no chip width or bet
     * table, so the header creator's own defaults apply.
     */
    fun eventChipHeader(
        eventId: String,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        betCounterData: BetCounterData?,
        prefixedMetadataItems: List<String>,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ) = marketStore.getEvent(eventId)?.let {
        eventHeaderCreator.invoke(
            event = it,
            betAnalyticContext = betAnalyticContext,
            eventChipType = eventChipType,
            betCounterContextData = betCounterData,
            prefixedMetadataItems = prefixedMetadataItems,
            streamAvailable = marketDisplayUIArgs?.streamAvailable ?: false,
        )
    }
    // endregion public
}
