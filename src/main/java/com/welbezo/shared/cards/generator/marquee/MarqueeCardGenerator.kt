/*
 * Builds the marquee content card for one sporting event as a flow of card lists. invoke combines
 * a key-market flow from buildMarqueeWithKeyMarkets with one flow per SGP market entry. On every
 * combined emission it merges the event view data with any market display items into a single
 * MarqueeCard that carries tap actions and analytics. buildMarqueeWithKeyMarkets watches the
 * market store for the source event and rebuilds the event view data whenever the event key or the
 * event's markets emit. When no event view data is available, the flow emits an empty list instead
 * of a card.
 */
package com.welbezo.shared.cards.generator.marquee

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.domain.videostreaming.actions.StreamingActions
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeMarkets
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.shared.cards.creator.marquee.MarqueeDisplayCreator
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.AssistantAccess
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.EventUpdateKey
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.CreateMarqueeSGPMarketsUseCase
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketsViewData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportsType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class MarqueeCardGenerator(
    private val createMarketReferences: CreateMarketGroupUseCase,
    private val createSportingEvent: UpdateMapper,
    private val marketDomainActions: MarketUpdateSource,
    private val marqueeDisplayCreator: MarqueeDisplayCreator,
    private val streamingDomainActions: VideoStreamingAction,
    private val appConfig: AppConfig,
    private val getParticipantMetaDataConfigFromEventUseCase: GetParticipantMetaDataConfigFromEventUseCase,
    private val logbook: Logbook,
    private val createMarqueeSGPMarketsUseCase: CreateMarqueeSGPMarketsUseCase
) :
    CardGenerator<CardSourceData.MarqueeCardSourceData>() {
    /**
     * Ties this generator to MarqueeCardSourceData sources.
     */
    override val clazzType = CardSourceData.MarqueeCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.MarqueeCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Mapped once per invoke call, so the event id and state used for analytics below stay as
        // they were at that moment, not as later store updates report them.
        val event = createSportingEvent.map(sourceData.data.event).event
        val sgpMarkets = sourceData.sgpMarkets
        // Each SGP market entry gets its own flow, and its list position is passed to the use case
        // as the index.
        val sgpMarketFlows = if (sgpMarkets != null) {
            sgpMarkets.mapIndexed { index, data ->
                createMarqueeSGPMarketsUseCase(
                    data,
                    initData,
                    analyticsData,
                    index,
                )
            }
        } else {
            // Without SGP markets, a single flow that emits one empty list stands in, so combine
            // still has a second source that emits at once and adds no market items.
            listOf(flowOf(emptyList<Any?>()))
        }
        // combine emits nothing until every source has emitted at least once, then re-runs on any
        // new value. The markets array holds the key-market result first, followed by each SGP
        // flow's latest value in order. A null key-market result makes find return null, so the
        // card list is empty.
        return combine<Any?, List<CardsViewData.MarqueeCard>>(
            buildMarqueeWithKeyMarkets(
                sourceData,
                initData,
                assistantAccess,
                analyticsData
            ),
            *sgpMarketFlows.toTypedArray()
        ) { markets ->
            val marqueeViewData = markets.find { it is MarqueeEventViewData } as? MarqueeEventViewData
                ?: return@combine emptyList<CardsViewData.MarqueeCard>()
            // At runtime the type check sees only List, so every list-valued entry is flattened
            // into the market items.
            val marqueeMarkets = markets
                .filterIsInstance<List<MarqueeMarketDisplayItemViewData>>()
                .flatten()
            // Analytics are rebuilt on each emission from the card type "marquee" and the
            // invoke-time event id and state name.
            val cardAnalytics = analyticsData(
                AnalyticsInput(
                    cardType = "marquee",
                    eventId = event.id,
                    eventState = event.state.name,
                )
            )

            // Opens the event page. The same action is used as the card's main action and by the
            // View More button.
            val viewMoreAction = ScreenInputAction.CardTapped(
                cardAnalytics,
                NavigationPath.Event(sourceData.data.event.id)
            )

            // Deep-links to the first market of the source event. With no markets, marketId is
            // null and marketGroupName is an empty string.
            val marketViewMoreAction = ScreenInputAction.CardTapped(
                cardAnalytics,
                NavigationPath.Event(
                    eventId = sourceData.data.event.id,
                    marketId = sourceData.data.event.markets.firstOrNull()?.id,
                    marketGroupName = sourceData.data.event.markets.firstOrNull()?.name.orEmpty()
                )
            )

            // A market section exists only when at least one item was collected. The button id
            // embeds the event id, so event 42 gives "marquee-viewMore-42".
            val marqueeMarketData =
                if (marqueeMarkets.isNotEmpty()) {
                    MarqueeMarketsViewData(
                        markets = marqueeMarkets,
                        viewMoreButton = ButtonWithAction(
                            button = ButtonViewData(
                                id = "marquee-viewMore-${event.id}",
                                primary = "View More",
                                primaryTypography = Typography.P3_Strong,
                                isActive = true,
                                layoutInfo = ButtonLayout.EXTRA_SMALL,
                                backgroundColor = "#00FFFFFF",
                                primaryColor = "#FFFFFF",
                            ),
                            action = viewMoreAction
                        )
                    )
                } else {
                    // A null section leaves the event view data unchanged further down.
                    null
                }

            CardsViewData.MarqueeCard(
                marqueeMarketData?.let {
                    // Each branch replaces only marqueeMarkets and keeps every other field of that
                    // subtype's view data.
                    when (marqueeViewData) {
                        is MarqueeEventViewData.MarqueeSetBasedEventViewData -> marqueeViewData.copy(marqueeMarkets = marqueeMarketData)
                        is MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData -> marqueeViewData.copy(marqueeMarkets = marqueeMarketData)
                        is MarqueeEventViewData.MarqueeOutrightEventViewData -> marqueeViewData.copy(marqueeMarkets = marqueeMarketData)
                    }
                } ?: marqueeViewData,
                viewMoreAction,
                marketViewMoreAction,
                nextRevision(),
                cardTopCardAction = sourceData.chapterId?.let {
                    // A top-card action is attached only when the source has a chapter id.
                    ScreenInputAction.TopCardAction(chapterID = it)
                },
                cardAnalytics = cardAnalytics
            ).toList() ?: emptyList()
        }.debugChanges(
            appConfig = appConfig,
            logbook = logbook,
            cardSource = sourceData
        )
    }

    /**
     * The opt-in is needed for mapLatest.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buildMarqueeWithKeyMarkets(
        sourceData: CardSourceData.MarqueeCardSourceData,
        generatorInitData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analytics: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<MarqueeEventViewData?> {
        // Markets and selections come from this single mapping and are reused on every rebuild.
        val sportingEventData = createSportingEvent.map(sourceData.data.event)
        val event = sportingEventData.event
        // The participant metadata is resolved once from sport and league and passed as prefixed
        // metadata items on every rebuild.
        val splitScore =
            getParticipantMetaDataConfigFromEventUseCase.invoke(
                cardType = ParticipantMetaDataCardType.MarqueeCard,
                sportName = event.sport,
                leagueName = event.leagueName
            )

        // Both this cast and the streaming cast further down throw ClassCastException unless the
        // injected objects are a MarketUpdateManager and a StreamingActions whose repository is a
        // VideoStreamingRepository.
        val eventFlow = (marketDomainActions as MarketUpdateManager).marketStore.observeEvents()

        // For each store emission, the source event is looked up by id. Emissions without it are
        // dropped, and keys equal to the previous one are suppressed, so only a changed key
        // triggers work downstream.
        val combinedEventFlow = eventFlow
            .mapLatest { marketDomainEvents ->
                marketDomainEvents.find { it.id == sourceData.data.event.id }?.let {
                    EventUpdateKey(
                        it.scoreStateData,
                        it.state,
                        it.displayed,
                        it
                    )
                }
            }
            .filterNotNull()
            .distinctUntilChanged()

        // Market updates only trigger a rebuild; references come from the mapped event.
        return combine(
            flow = combinedEventFlow,
            flow2 = marketDomainActions.observeMarkets(
                eventId = sourceData.data.event.id,
                keyMarkets = sourceData.data.event.keyMarketCodes
            )
        ) { eventUpdateKey, _ ->
            val keyMarketsCodes = sourceData.data.event.keyMarketCodes
            // The layout is chosen from the sport, compared case-insensitively, and the key codes.
            // For a tournament sport, the layout is TABLE and keeps only the key codes that appear
            // among the event's market types, so codes [A, B] with market types [B] give [B]. For
            // any other sport, two or more codes give MARKET_BOX with every code, and zero or one
            // code gives TABLE.
            val (displayType, marketCodes) = if (SportsType.TOURNAMENT_SPORTS.map { it.lowercase() }.contains(sourceData.data.event.sport.lowercase()))
                MarketGroupDisplayType.TABLE to keyMarketsCodes.filter {
                    sourceData.data.event.markets.map { market -> market.type }
                        .contains(it)
                }
            else if (keyMarketsCodes.count() > 1)
                MarketGroupDisplayType.MARKET_BOX to keyMarketsCodes
            else MarketGroupDisplayType.TABLE to keyMarketsCodes
            // Only the first created reference is turned into view data. An empty result emits
            // null, which invoke turns into an empty card list. isLive follows the live event's
            // match state. The selection table header is hidden for tournament sports, and stream
            // availability is queried again on each rebuild for the reference's event id.
            createMarketReferences(
                marketGroupLayout = MarketGroupLayout(
                    type = displayType,
                    codes = marketCodes,
                    eventId = event.id,
                    groups = emptyList(),
                    keyMarket = true
                ),
                markets = sportingEventData.markets,
                selections = sportingEventData.selections,
                eventId = event.id,
                betPage = generatorInitData.baseAnalyticsData.betPage,
                isLive = eventUpdateKey.eventData.eventMatchState == SportingEventMatchState.LIVE
            ).firstOrNull()?.let { display ->
                marqueeDisplayCreator.create(
                    isFirst = false,
                    marketReference = display,
                    sourceData = sourceData,
                    betAnalyticContext = BetAnalyticContext(
                        page = generatorInitData.baseAnalyticsData.betPage,
                        tabName = generatorInitData.baseAnalyticsData.tabName,
                        subTabName = generatorInitData.baseAnalyticsData.secondaryTabName,
                        contentType = BetContentType.MARQUEE,
                        widgetId = sourceData.widgetId,
                        searchQuery = generatorInitData.baseAnalyticsData.searchQuery,
                        chapterId = sourceData.chapterId,
                    ),
                    eventChipType = EventChipType.Marquee(EventChipStyleTemplate.MARQUEE),
                    marketDisplayUIArgs = MarketDisplayUIArgs(
                        selectionTableHeaderVisible = SportsType.TOURNAMENT_SPORTS.map { it.lowercase() }
                            .contains(sourceData.data.event.sport.lowercase())
                            .not(),
                        streamAvailable = ((streamingDomainActions as StreamingActions).streamingRepository as VideoStreamingRepository)
                            .isStreamAvailable(eventId = display.eventId),
                    ),
                    prefixedMetadataItems = splitScore,
                    betCount = sourceData.betCount,
                    event = eventUpdateKey.eventData,
                )
            }
        }
    }
}
