/*
 * Builds the card list for an event chip container: one event card for the container's event,
 * driven by live market-store updates, followed by the cards that child generators produce for the
 * container's children. invoke resolves each child through the first generator that accepts it,
 * combines the event-card flow with every child flow, and then either lays the result out with
 * spacers and dividers through buildCardList or hands it to createEventCardGroupUseCase, depending
 * on the bet page. buildEventCard merges event updates, the inline or switcher market subscription
 * and the expanded-table ids into one EventCard per emission, using getEventChipType for the chip
 * style and getDisplay for the first inline table.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.observeMarkets
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate.Companion.toTemplate
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.CreateEventCardGroupUseCase
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarketui.model.display.EventCtaItem
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketGroupDisplayItem
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.usecase.stats.StatsEntryPointUseCase
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.asSet
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.core.extensions.mapOfNotNull
import com.welbezo.shared.core.extensions.toCapitalize
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlin.reflect.KClass

const val DRAW = "Draw"

/**
 * The market source and streaming observer are cast to MarketUpdateManager and
 * VideoStreamingRepository in the methods below, so the injected instances must have those types.
 */
class EventChipContainerCardGenerator(
    private val generators: List<CardGenerator<*>>,
    private val eventHeaderCreator: EventHeaderCreator,
    private val marketStore: MarketUpdateSource,
    private val streamingRepository: VideoStreamingObserver,
    private val domainActions: FeatureConfigDomainActions,
    private val isInlineEventChipUseCase: IsInlineEventChipUseCase,
    private val marketDisplayItemsCreator: MarketDisplayItemsCreator,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val createEventCardGroupUseCase: CreateEventCardGroupUseCase,
    private val getParticipantMetaDataConfigFromEventUseCase: GetParticipantMetaDataConfigFromEventUseCase,
    private val eventChipTableCreator: EventChipTableCreator,
    private val statsEntryPointUseCase: StatsEntryPointUseCase
) : CardGenerator<CardSourceData.EventChipContainerCardSourceData>() {
    override operator fun invoke(
        sourceData: CardSourceData.EventChipContainerCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Each child is offered to the generators in list order and the first non-null flow wins;
        // a child that no generator accepts is dropped. Every attempt gets a copy of initData
        // carrying the container's mapped event and inEventChip set to true, so the event mapping
        // runs once for each generator tried.
        val topPropsWidgets = sourceData.children.mapNotNull { result ->
            generators.firstNotNullOfOrNull { generator ->
                generator.construct(
                    sourceData = result,
                    initData = initData.copy(
                        eventData = mapSportingEventDataUseCase(sourceData.data.event),
                        inEventChip = true
                    )
                )
            }
        }
        // Children without a widgetId are skipped, so this list can be shorter than children.
        val childWidgetIds = sourceData.children.mapNotNull {
            it.widgetId
        }
        // A one-time lookup: when the store does not hold the event yet, the event-card slot is a
        // constant empty list and only child cards appear, even if the event arrives later.
        val updatedEvent = marketStore.findEvent(sourceData.data.event.id)
        val isInline = isInlineEventChipUseCase(
            eventChipContainer = sourceData,
            betPage = initData.baseAnalyticsData.betPage,
            tabName = initData.baseAnalyticsData.tabName.orEmpty(),
            secondaryTabName = initData.baseAnalyticsData.secondaryTabName.orEmpty()
        )
        // Falls back to a constant empty set when there is no top-props expansion assistant or it
        // is not a TableIdRepository; the CTA chevron then always points down.
        val tableIdsFlow = (initData.assistantRepository.getAssistant(
            key = AssistantKey.TableExpansionStateKey(
                tableIdRepositoryFeature = TableIdRepositoryFeature.TOP_PROPS
            )
        ) as? TableIdRepository)?.tableIdsFlow
            ?: flowOf(emptySet<String>())
        // combine emits only after every flow has emitted once, so a single child flow that never
        // emits holds back the whole list. The event-card slot is first, so after flattening the
        // event card precedes the child cards, which keep the children's order.
        return combine(
            // EventChipCard
            if (updatedEvent != null) {
                buildEventCard(
                    cardData = sourceData,
                    baseAnalyticsData = initData.baseAnalyticsData,
                    isInlineEventChip = isInline,
                    cardIndex = initData.index,
                    tableIdsFlow = tableIdsFlow,
                    switcherMetaDataItem = sourceData.currentEventId.orEmpty(),
                    eventMatchState = updatedEvent.eventMatchState,
                    childWidgetIds = childWidgetIds,
                    analyticsData = analyticsData
                )
            } else flowOf(emptyList()),
            *topPropsWidgets.toTypedArray()
        ) {
            it.flatMap { widget ->
                widget
            }.let { childWidgets ->
                when (initData.baseAnalyticsData.betPage) {
                    BetPage.SEARCH,
                    BetPage.BET_PLACED -> true
                    BetPage.LEAGUE -> initData.baseAnalyticsData.tabName != "Schedule"
                    else -> false
                }.let { eventChip ->
                    if (!eventChip) {
                        childWidgets.buildCardList(
                            isInlineEventChip = isInline,
                            betPage = initData.baseAnalyticsData.betPage,
                            initIndex = initData.index
                        )
                    } else createEventCardGroupUseCase(
                        seedCards = childWidgets,
                        initData = initData,
                        sourceData = sourceData,
                        analyticsData = analyticsData,
                        isStreamingAvailable = (streamingRepository as VideoStreamingRepository).isStreamAvailable(sourceData.data.event.id),
                        nextRevision = nextRevision(),
                        childWidgetIds = childWidgetIds,
                        isSgp = sourceData.isSgpEvent,
                        betCounterData = sourceData.betCounterSourceData
                    )
                }
            }
        }
    }

    /**
     * Produces a one-element list per emission. Nothing is emitted until the store holds the
     * event; after that a new card is built whenever the event's update key, the observed markets
     * or the event's table-expansion state changes. childWidgetIds is only copied onto the card.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buildEventCard(
        cardData: CardSourceData.EventChipContainerCardSourceData,
        baseAnalyticsData: BaseAnalyticsData,
        isInlineEventChip: Boolean,
        cardIndex: Int,
        tableIdsFlow: Flow<Set<String>>,
        switcherMetaDataItem: String,
        eventMatchState: SportingEventMatchState,
        childWidgetIds: List<String> = emptyList(),
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData.EventCard>> {
        // Streaming is reported as unavailable on the SEP page; elsewhere availability is read
        // once here and is not refreshed by later emissions.
        val isStreamAvailable = if (baseAnalyticsData.betPage == BetPage.SEP) {
            false
        } else (streamingRepository as VideoStreamingRepository).isStreamAvailable(cardData.data.event.id)
        val inlineMarketGroup = cardData.inlineMarketGroup
        // The first input maps each store emission to this event's EventUpdateKey; filterNotNull
        // waits until the event is present, and distinctUntilChanged drops updates that leave
        // score state, state and displayed unchanged, because the key's equality ignores
        // eventData. The second input is the market snapshot for this chip or null, and the third
        // is the intersection of the expanded table ids with the event id's asSet(), emitted only
        // when it changes.
        return combine(
            (marketStore as MarketUpdateManager).marketStore.observeEvents().mapLatest { events ->
                events.find { sport -> sport.id == cardData.data.event.id }?.let { sport ->
                    EventUpdateKey(
                        sport.scoreStateData,
                        sport.state,
                        sport.displayed,
                        sport
                    )
                }
            }.filterNotNull().distinctUntilChanged(),
            when {
                // Inline chips with a group watch that group's codes; key markets are the group
                // codes when the group is flagged as key market, and otherwise the event's own key
                // market codes.
                isInlineEventChip && inlineMarketGroup != null -> {
                    marketStore.observeMarkets(
                        eventId = inlineMarketGroup.eventId,
                        marketTypes = inlineMarketGroup.codes,
                        marketIds = emptyList(),
                        selectionIds = emptyList(),
                        keyMarkets = if (inlineMarketGroup.keyMarket) {
                            inlineMarketGroup.codes
                        } else cardData.data.event.keyMarketCodes
                    )
                }

                // In the switcher sheet, markets are watched by every selection id already on the
                // event, under the group's event id or else the event's own id; with no group,
                // market types and key markets are empty. Any other case emits a single null, so
                // getDisplay sees no market data.
                baseAnalyticsData.betPage == BetPage.SWITCHER_BOTTOM_SHEET -> {
                    val eventId = inlineMarketGroup?.eventId ?: cardData.data.event.id
                    val marketSelections =
                        cardData.data.event.markets.flatMap { marketData ->
                            marketData.selections.map { it.id }
                        }
                    val marketCodes = inlineMarketGroup?.codes.orEmpty()

                    marketStore.observeMarkets(
                        eventId = eventId,
                        marketTypes = marketCodes,
                        marketIds = emptyList(),
                        selectionIds = marketSelections,
                        keyMarkets = if (inlineMarketGroup != null && inlineMarketGroup.keyMarket) {
                            inlineMarketGroup.codes
                        } else emptyList()
                    )
                }

                else -> flowOf(null)
            },
            tableIdsFlow.mapLatest { tableIds ->
                tableIds.intersect(cardData.data.event.id.asSet())
            }.distinctUntilChanged()
        ) { update, event, intersect ->
            val viewData = getEventChipType(
                baseAnalyticsData,
                isInlineEventChip,
                cardData,
                update,
                switcherMetaDataItem
            )
            // Condensed and EventTab chips drop the "record" item from the sport and competition
            // metadata; other chip types keep the full list.
            val metaDataItems = getParticipantMetaDataConfigFromEventUseCase(
                ParticipantMetaDataCardType.EventCard,
                cardData.data.event.sport,
                cardData.data.event.compName
            ).let { items ->
                if (viewData is EventChipType.Condensed || viewData is EventChipType.EventTab) {
                    items.filterNot { it == "record" }
                } else items
            }

            // Only the first MarketContent item counts, and only when it is a TableDisplay; any
            // other first content, or no inline group, leaves table null.
            val table = cardData.inlineMarketGroup?.let { layout ->
                getDisplay(
                    marketGroupLayout = layout,
                    updateKey = update,
                    marketData = event,
                    baseAnalyticsData = baseAnalyticsData,
                    widgetId = cardData.widgetId,
                    chapterId = cardData.chapterId,
                    pageNumber = cardData.pageNumber
                ).filterIsInstance<MarketGroupDisplayItem.MarketContent>().firstOrNull()
                    ?.item as? MarketDisplay.TableDisplay
            }
            // Inline chips shrink depending on the shape of the first table shown
            val aspectRatio = table?.let {
                // Worked values: one row of 3 selections gives 0.55 with the soccer key-markets
                // config enabled and 0.7 with it disabled, one row of any other size gives 0.85,
                // zero or several rows give 0.55, and no table gives 1.0. The ratio is used only
                // for inline chips; other chips get width 1.0.
                when {
                    it.table.rows.size == 1 -> {
                        val selections = it.table.rows.firstOrNull()
                        when (selections?.selections?.size) {
                            3 -> if (domainActions.configurations.soccerKeyMarketsConfig.enabled) 0.55 else 0.7
                            else -> 0.85
                        }
                    }

                    else -> 0.55
                }
            } ?: 1.0
            // A new card, with its own nextRevision() call, is built on every combined emission,
            // including ones where only the expansion state changed.
            val eventCard = CardsViewData.EventCard(
                cardId = cardData.data.event.id,
                cardAnalytics = analyticsData(
                    AnalyticsInput(
                        cardType = "event_card"
                    )
                ),
                eventChip = eventHeaderCreator(
                    event = update.eventData,
                    eventMarkets = event,
                    betAnalyticContext = BetAnalyticContext(
                        page = baseAnalyticsData.betPage,
                        tabName = baseAnalyticsData.tabName,
                        subTabName = baseAnalyticsData.secondaryTabName,
                        searchQuery = baseAnalyticsData.searchQuery,
                        widgetId = cardData.widgetId,
                        chapterId = cardData.chapterId,
                        pageNumber = cardData.pageNumber
                    ),
                    eventChipType = viewData,
                    betCounterContextData = cardData.betCounterSourceData?.text.orEmpty().ifNotBlank()
                        ?.let {
                            // A missing or blank bet-counter text gives no counter.
                            BetCounterData(cardData.data.event.id, it)
                        },
                    prefixedMetadataItems = if (baseAnalyticsData.betPage == BetPage.SEARCH && cardData.data.event.sport.equals(
                            ignoreCase = true,
                            other = "Golf"
                        )
                    ) listOfNotNull(
                        cardData.data.event.sport.takeIf {
                            // On search, golf events get the sport name, lowercased and passed
                            // through toCapitalize, ahead of the metadata items; a blank sport
                            // adds nothing.
                            it.isNotBlank()
                        }?.lowercase()?.toCapitalize()
                    ) + metaDataItems else metaDataItems,
                    ctaItems = listOfNotNull(
                        statsEntryPointUseCase(
                            cardData.data.event.inplay,
                            baseAnalyticsData.betPage.pageName,
                            cardData.data.event.compName ?: update.eventData.leagueName ?: "",
                            cardData.data.event.id,
                            cardData.data.event.sport,
                            cardData.data.event.name,
                            cardData.data.event.compId,
                            baseAnalyticsData.searchQuery,
                            baseAnalyticsData.tabName,
                            baseAnalyticsData.secondaryTabName
                        )?.let { entryPoint ->
                            entryPoint.textGroup.startIcon?.let { icon ->
                                EventCtaItem(
                                    entryPoint.textGroup.text.text,
                                    icon,
                                    entryPoint.action
                                )
                            }
                        },
                        cardData.cta?.let {
                            // The container's own CTA comes after the stats entry point, which is
                            // kept only when it has a start icon. The chevron points down while
                            // the intersection is empty, meaning the event's table is not
                            // expanded, and up once it is.
                            EventCtaItem(
                                text = it,
                                icon = IconViewData.Local(
                                    icon = CommonIcon.CHEVRON_DOWN_SMALL.takeIf { intersect.isEmpty() }
                                        ?: CommonIcon.CHEVRON_UP_SMALL,
                                    placement = IconPlacement.CENTER_END
                                ),
                                actionInput = ScreenInputAction.EventChipCtaAction(
                                    id = update.eventData.id,
                                    pageName = baseAnalyticsData.betPage.pageName,
                                    tabName = baseAnalyticsData.tabName.orEmpty(),
                                    eventName = update.eventData.name,
                                    index = cardIndex
                                )
                            )
                        }
                    ),
                    streamAvailable = isStreamAvailable,
                    eventChipWidth = if (isInlineEventChip) aspectRatio else 1.0,
                    leagueLogo = cardData.leagueLogo,
                    includeLeagueName = baseAnalyticsData.betPage == BetPage.SEARCH,
                    createBetTable = {
                        cardData.inlineMarketGroup?.let {
                            // Runs only when the lambda is invoked, using the market snapshot and
                            // update key of the emission that built this card; without an inline
                            // group it returns null.
                            eventChipTableCreator(
                                marketGroupLayout = it,
                                marketData = event,
                                updateKey = update,
                                baseAnalyticsData = baseAnalyticsData,
                                widgetId = cardData.widgetId,
                                chapterId = cardData.chapterId.orEmpty(),
                                index = cardIndex,
                                pageNumber = cardData.pageNumber
                            )
                        }
                    }
                ),
                action = if (baseAnalyticsData.betPage == BetPage.SWITCHER_BOTTOM_SHEET) {
                    // The switcher action reports event_state from the match state looked up once
                    // in invoke rather than from the live update, and uses 1 for page_number when
                    // the card has no page number.
                    ScreenInputAction.SwitcherNavigateAction(
                        eventId = cardData.data.event.id,
                        analyticsData = AnalyticEvent(
                            "event_selected",
                            mapOf(
                                "switcher_used" to true.toCoreAnalyticProperty(),
                                "page" to
                                        baseAnalyticsData.betPage.pageName.toCoreAnalyticProperty(),
                                "page_number" to ((cardData.pageNumber ?: 1).toString()).toCoreAnalyticProperty(),
                                "event_name" to cardData.data.event.name.toCoreAnalyticProperty(),
                                "event_state" to eventMatchState.toCoreAnalyticProperty(),
                                "navigated_from" to baseAnalyticsData.betPage.pageName.toCoreAnalyticProperty()
                            ),
                            destinations = listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                            )
                        )
                    )
                } else {
                    // isTournament is the string form of the event's outright value.
                    ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.Event(
                            eventId = cardData.data.event.id,
                            isTournament = cardData.data.event.outright.toString()
                        ),
                        analyticEvent = AnalyticEvent(
                            name = "event_selected",
                            properties = mapOfNotNull(
                                "event_id" to cardData.data.event.id.toCoreAnalyticProperty(),
                                "event_name" to cardData.data.event.name.toCoreAnalyticProperty(),
                                "tab_name" to baseAnalyticsData.tabName.orEmpty().toCoreAnalyticProperty(),
                                "page_number" to ((cardData.pageNumber ?: 1).toString()).toCoreAnalyticProperty(),
                                "event_position_within_tab" to cardIndex.toCoreAnalyticProperty(),
                                "search_keyword" to baseAnalyticsData.searchQuery?.let {
                                    // search_keyword is null when there is no search query; the
                                    // map is built with mapOfNotNull.
                                    it.toCoreAnalyticProperty()
                                },
                                "navigated_from" to baseAnalyticsData.betPage.pageName.toCoreAnalyticProperty(),
                            ),
                            destinations = listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                            )
                        )
                    )
                },
                isSelected = switcherMetaDataItem == cardData.data.event.id,
                childWidgetIds = childWidgetIds,
                cardRevision = nextRevision()
            )
            eventCard.asList()
        }
    }

    /**
     * Builds a display reference for the inline group and asks marketDisplayItemsCreator for its
     * items, with header and content both collapsed. Component choice: a MARKET_BOX layout gives
     * TABLE_GROUPED_BOXED; otherwise MARKET_INLINE when market data is present and every market is
     * MONEYLINE_3WAY (an empty market list also passes, since all is true on empty), and
     * TABLE_BOXED when the data is null or the types are mixed.
     */
    private fun getDisplay(
        marketGroupLayout: MarketGroupLayout,
        updateKey: EventUpdateKey,
        marketData: SportingEventMarkets?,
        baseAnalyticsData: BaseAnalyticsData,
        widgetId: String?,
        chapterId: String?,
        pageNumber: Int?
    ) = marketDisplayItemsCreator(
        reference = MarketDisplayReference(
            marketGroup = MarketGroup(
                name = "",
                displayType = MarketGroupDisplayType.MARKET_BOX.takeIf { marketGroupLayout.type == it } ?: MarketGroupDisplayType.TABLE,
                componentType = MarketComponent.TABLE_GROUPED_BOXED.takeIf { marketGroupLayout.type == MarketGroupDisplayType.MARKET_BOX } ?: MarketComponent.MARKET_INLINE.takeIf { marketData?.markets?.all { market -> MarketTypeName.MONEYLINE_3WAY == market.type } == true } ?: MarketComponent.TABLE_BOXED
            ),
            eventId = marketGroupLayout.eventId,
            marketIds = marketData?.markets?.map { it.id }.orEmpty(),
            selectionIds = marketData?.selections?.map { it.id }.orEmpty(),
            marketCodes = marketGroupLayout.codes,
            marketTypes = marketGroupLayout.codes,
        ),
        events = listOf(updateKey.eventData),
        markets = marketData?.markets.orEmpty(),
        selections = marketData?.selections.orEmpty(),
        args = MarketBuilderArgs(
            selectionTableHeader = true,
            0,
            chipType = EventChipType.Match(
                styleTemplate = EventChipStyleTemplate.MATCH_CHIP
            ),
            headerExpanded = { false },
            contentExpanded = { false }
        ),
        betAnalyticContext = BetAnalyticContext(
            page = baseAnalyticsData.betPage,
            tabName = baseAnalyticsData.tabName,
            subTabName = baseAnalyticsData.secondaryTabName,
            searchQuery = baseAnalyticsData.searchQuery,
            widgetId = widgetId,
            chapterId = chapterId,
            pageNumber = pageNumber
        )
    )

    /**
     * Branches are tried in order and the first match wins. For example, an inline chip in the
     * switcher sheet with scheduleHeroDensityEnabled becomes Match, not a switcher chip, and a
     * non-inline SCHEDULE_LIVE card is Hero whatever the flags. Pages without their own branch
     * fall through to Condensed with the page's template.
     */
    private fun getEventChipType(
        baseAnalyticsData: BaseAnalyticsData,
        isInlineEventChip: Boolean,
        cardData: CardSourceData.EventChipContainerCardSourceData,
        updateKey: EventUpdateKey,
        switcherMetaDataItem: String
    ) = when {
        baseAnalyticsData.betPage == BetPage.SCHEDULE_LIVE && !isInlineEventChip -> {
            EventChipType.Hero(styleTemplate = baseAnalyticsData.betPage.toTemplate())
        }

        domainActions.configurations.scheduleHeroDensityEnabled && isInlineEventChip -> {
            EventChipType.Match(
                styleTemplate = baseAnalyticsData.betPage.toTemplate(),
                isSGP = cardData.isSgpEvent
            )
        }

        baseAnalyticsData.betPage == BetPage.SWITCHER_BOTTOM_SHEET -> {
            // The selected event is the one whose id equals the current event id string. The
            // selected chip gets white text.
            if (updateKey.eventData is SportingEventData.TournamentEvent) EventChipType.TournamentSwitcherChip(
                styleTemplate =
                    EventChipStyleTemplate.SWITCHER_PAGE.copy(
                        teamNameDefaultColor = "#FFFFFF"
                    ).takeIf { switcherMetaDataItem == cardData.data.event.id }
                        ?: EventChipStyleTemplate.SWITCHER_PAGE
            ) else {
                EventChipType.SwitcherChip(
                    styleTemplate =
                        EventChipStyleTemplate.SWITCHER_PAGE.copy(
                            teamNameDefaultColor = "#FFFFFF"
                        ).takeIf { switcherMetaDataItem == cardData.data.event.id }
                            ?: EventChipStyleTemplate.SWITCHER_PAGE
                )
            }
        }

        domainActions.configurations.scheduleHeroDensityEnabled && updateKey.eventData is SportingEventData.TournamentEvent -> {
            EventChipType.Tournament(styleTemplate = baseAnalyticsData.betPage.toTemplate())
        }

        baseAnalyticsData.betPage == BetPage.STATS -> {
            EventChipType.Hero(styleTemplate = baseAnalyticsData.betPage.toTemplate())
        }

        else -> {
            EventChipType.Condensed(styleTemplate = baseAnalyticsData.betPage.toTemplate())
        }
    }

    /**
     * Lays out the combined cards for non-grouped pages: each item expands to itself plus an
     * optional separator, and the pieces are flattened. Every spacer and divider in one call takes
     * its index and id from initIndex, so with initIndex 4 they are all spacing-4 or divider-4.
     * Example on SCHEDULE, not inline: [EventCard, MarketTable, other] gives the event card with
     * no divider because a table follows, then the table and a spacer, then the other card and a
     * spacer.
     */
    fun List<CardsViewData>.buildCardList(
        isInlineEventChip: Boolean,
        betPage: BetPage,
        initIndex: Int
    ): List<CardsViewData> {
        return mapIndexedNotNull { index, viewData ->
            // On schedule pages a divider follows an event card unless a market table comes next
            val isSchedule =
                if (betPage == BetPage.SCHEDULE_LIVE || betPage == BetPage.SCHEDULE) {
                    // getOrNull returns null past the end, so the last item counts as not followed
                    // by a table.
                    getOrNull(index.inc()) !is CardsViewData.MarketTable
                } else false
            when (viewData) {
                is CardsViewData.MarketTable -> {
                    // Inline chips drop market tables entirely; the empty list vanishes in the
                    // flatten.
                    if (isInlineEventChip) {
                        emptyList<CardsViewData>()
                    } else listOf(
                        viewData,
                        CardsViewData.SpacingCard(
                            spacingIndex = initIndex,
                            cardId = "spacing-$initIndex",
                            spacingType = CardSpacingType.XSMALL,
                        )
                    )
                }

                is CardsViewData.EventCard -> {
                    // For inline chips the divider follows every event card, whatever comes next.
                    if (isInlineEventChip || isSchedule) {
                        listOf(
                            viewData,
                            CardsViewData.DividerCard(
                                dividerIndex = initIndex,
                                cardId = "divider-$initIndex",
                                nextRevision(),
                                color = "#0DFFFFFF",
                                spacingType = CardSpacingType.XSMALL,
                            )
                        )
                    } else viewData.asList()
                }

                is CardsViewData.TopPropMarketPagerCard -> viewData.asList()
                else -> {
                    listOf(
                        viewData,
                        CardsViewData.SpacingCard(
                            spacingIndex = initIndex,
                            cardId = "spacing-$initIndex",
                            spacingType = CardSpacingType.XSMALL,
                        )
                    )
                }
            }
        }.flatten()
    }

    /**
     * Declares the container source type this generator accepts.
     */
    override val clazzType: KClass<CardSourceData.EventChipContainerCardSourceData> =
        CardSourceData.EventChipContainerCardSourceData::class
}
