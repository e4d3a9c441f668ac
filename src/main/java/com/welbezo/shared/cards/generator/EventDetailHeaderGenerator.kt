/*
 * Builds the header of an event page and keeps it live. On collection it first seeds the event
 * into the market store and requests a socket or poll subscription, then observes the store to
 * redraw the event card through the market display creator, also reacting to followed live
 * activities. That card is combined with the event's stream access state and the selected tracker
 * id to emit an EventDetailCardHeader with the tracker container and streaming analytics, or an
 * empty header when no card can be built. Stream start and stop analytics are filled from the
 * loaded stream data and the event held in the market store.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.seedPage
import com.welbezo.market.updates.requestSubscription
import com.welbezo.domain.videostreaming.repo.EventStreamRepository
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import com.welbezo.domain.datavisualization.models.AvailableTrackerData
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.AvailableStreamingData
import com.welbezo.domain.videostreaming.repo.VideoStreamingContract
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.operators.EventTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.LiveActivitiesFollowed
import com.welbezo.shared.cards.domain.operators.LiveActivityOperator
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.eventdetail.EventDetailTrackerProvider
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.ExternalIdType
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.toExternalIds
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlin.reflect.KClass

/**
 * marketDomainActions and getStreamingRepoUseCase are cast to MarketUpdateManager and
 * EventStreamRepository in the methods below, so the injected instances must have those types.
 */
class EventDetailHeaderGenerator(
    private val eventDetailTrackerProvider: EventDetailTrackerProvider,
    private val marketDomainActions: MarketUpdateSource,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val marketDisplayCreator: MarketDisplayCreator,
    private val featureFlagDomainActions: FeatureConfigDomainActions,
    private val createMarketGroupUseCase: CreateMarketGroupUseCase,
    private val analyticsActions: AnalyticsActions,
    private val getParticipantMetaDataConfigFromEventUseCase: GetParticipantMetaDataConfigFromEventUseCase,
    private val getStreamingRepoUseCase: VideoStreamingContract,
    private val marketStore: MarketStore,
) :
    HeaderGenerator<HeaderSourceData.EventDetailSourceData>() {
    /**
     * Declares EventDetailSourceData as the source type this generator accepts.
     */
    override val clazzType: KClass<HeaderSourceData.EventDetailSourceData> =
        HeaderSourceData.EventDetailSourceData::class
    private var isFirstConstruct = true

    override operator fun invoke(
        sourceData: HeaderSourceData.EventDetailSourceData,
        initData: GeneratorInitData,
    ): Flow<CardHeaderViewData> {
        isFirstConstruct = true
        // The tracker toggle assistant for this event supplies the selected tracker id; without
        // one, a StateFlow holding an empty id is used, which still emits once so the combine
        // below can start.
        val selectedId =
            (
                initData.assistantRepository.getAssistant(
                    AssistantKey.EventTrackerContainerKey(
                        sourceData.eventData.event.id,
                    ),
                ) as? EventTrackerToggleOperator
            )?.selectedId ?: MutableStateFlow("")
        // Before the card flow starts, the event is seeded into the market store and subscribed to.
        val eventCardFlow =
            buildEventCard(sourceData, initData).onStart {
                // ignoreMarkets is true, so only the event itself is seeded, with no markets or
                // selections. onStart runs on every collection before the store is observed, so
                // each new collector seeds and subscribes again.
                val eventWithMarkets =
                    sourceData.eventData.event.mapSourceData(
                        mapSportingEventDataUseCase,
                        mapMarketUseCase,
                        mapSelectionUseCase,
                        true,
                    )
                marketDomainActions.seedPage(
                    eventWithMarkets.event.toList(),
                    eventWithMarkets.markets,
                    eventWithMarkets.selections,
                )

                // The seeded event comes from eventData, while the subscription uses the chip's
                // event id, or an empty id when the chip is not an EventChipCardSourceData.
                // In-play events get socket updates and all others polling, under the SEP page
                // code.
                marketDomainActions.requestSubscription(
                    listOf(
                        EventRequestItem(
                            (sourceData.eventChip as? CardSourceData.EventChipCardSourceData)?.data?.event?.id ?: "",
                            if ((sourceData.eventChip as? CardSourceData.EventChipCardSourceData)?.data?.event?.inplay == true) {
                                UpdateSource.SOCKET_SUBSCRIBE
                            } else {
                                UpdateSource.POLL_SUBSCRIBE
                            },
                            false,
                        ),
                    ),
                    EventSubscriptionPageCodes.SEP,
                )
            }
        // observeStream's result is cast to a flow of LoadedResult<AccessState> with no runtime
        // check of the element type; the suppression silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        val streamData =
            (getStreamingRepoUseCase as EventStreamRepository).observeStream(
                eventId = sourceData.eventData.event.id,
                ipAddress = sourceData.ipAddress,
            ) as Flow<LoadedResult<AccessState>>

        // combine waits for a card (or null), a stream state and a tracker id before the first
        // header and then rebuilds on any change; the Triple only carries the three values into
        // transform, which emits exactly one header each time.
        return combine(
            eventCardFlow,
            streamData,
            selectedId,
        ) { eventCard, streamingData, selectedTrackerId -> Triple(eventCard, streamingData, selectedTrackerId) }
            .transform { (eventCard, streamData, trackerId) ->
                if (eventCard != null) {
                    // Both analytics events are null unless the stream result is Loaded with
                    // AvailableStreamingData.
                    val streamingStarted =
                        createAnalyticEvent(
                            streamData = streamData,
                            analyticEventName = "stream_started",
                        )
                    val streamingStopped =
                        createAnalyticEvent(
                            streamData = streamData,
                            analyticEventName = "stream_stopped",
                        )
                    // With dataViz enabled, a tracker URL gives a loaded tracker and no URL gives
                    // Unavailable; with it disabled, the tracker argument is null.
                    val eventTrackerContainerViewData =
                        eventDetailTrackerProvider(
                            stream = streamData,
                            tracker =
                                if (featureFlagDomainActions.configurations.dataVizEnabled) {
                                    sourceData.dataViz?.url?.let { AvailableTrackerData(it).asLoadedResult() }
                                        ?: LoadedResult.Unavailable()
                                } else {
                                    null
                                },
                            selectedId = trackerId,
                            isContentServiceFlow = true,
                            eventId = sourceData.eventData.event.id,
                            startStreamingAnalyticEvent = streamingStarted,
                            stopStreamingAnalyticEvent = streamingStopped,
                        )
                    // The streaming analytics are attached only when the tracker container's first
                    // display item is the stream, so a container that leads with something else,
                    // or no container, carries none.
                    emit(
                        CardHeaderViewData.EventDetailCardHeader(
                            id = sourceData.id,
                            leagueName = sourceData.leagueName,
                            leagueIconUrl = sourceData.leagueIcon,
                            trackerContainer = eventTrackerContainerViewData,
                            eventChip = eventCard,
                            headerRevision = nextRevision(),
                            startStreamingAnalytics = streamingStarted.takeIf { eventTrackerContainerViewData?.displayItems?.firstOrNull() is EventTrackerDisplayItem.EventStreaming },
                            stopStreamingAnalytics = streamingStopped.takeIf { eventTrackerContainerViewData?.displayItems?.firstOrNull() is EventTrackerDisplayItem.EventStreaming },
                        ),
                    )
                } else {
                    // Emitted when buildEventCard yields null, either because the chip is not
                    // EventChipCardSourceData or because the display creator returned nothing.
                    emit(CardHeaderViewData.EmptyCardHeaderViewData)
                }
            }
    }

    /**
     * Returns a flow of the event chip card, or a single null when the header's chip is not an
     * EventChipCardSourceData. The market group reference is computed once from the source data;
     * after that the card is rebuilt whenever the stored event's update key or the followed live
     * activities change.
     */
    private fun buildEventCard(
        sourceData: HeaderSourceData.EventDetailSourceData,
        initData: GeneratorInitData,
    ): Flow<CardsViewData.EventCard?> {
        // Without a live activity assistant, a StateFlow with no followed ids stands in, so the
        // combine below still emits.
        val liveActivitiesFollowedFlow =
            (
                initData.assistantRepository.getAssistant(AssistantKey.LiveActivityAssistantKey) as? LiveActivityOperator
            )?.liveActivitiesFollowed ?: MutableStateFlow(LiveActivitiesFollowed(emptyList(), 0))
        val eventChipCardSourceData = sourceData.eventChip as? CardSourceData.EventChipCardSourceData
        if (eventChipCardSourceData != null) {
            // Unlike the seeding in invoke, markets and selections are mapped here too, since the
            // market group below is built from them.
            val sportingEventData =
                eventChipCardSourceData.data.event.mapSourceData(
                    mapSportingEventDataUseCase,
                    mapMarketUseCase,
                    mapSelectionUseCase,
                )
            val sourceCardId = sportingEventData.event.id
            // The layout type is MARKET_BOX when the event has more than one key market code, else
            // TABLE. The codes are the key market codes for key-market chips and otherwise the
            // distinct types of the event's markets. For example, key codes [a, b] with
            // isKeyMarkets give a MARKET_BOX of a and b. If the use case returns no reference, an
            // empty MARKET_BOX reference for the event is used.
            val marketGroups =
                createMarketGroupUseCase(
                    marketGroupLayout =
                        MarketGroupLayout(
                            type =
                                if (eventChipCardSourceData.data.event.keyMarketCodes.size > 1) {
                                    MarketGroupDisplayType.MARKET_BOX
                                } else {
                                    MarketGroupDisplayType.TABLE
                                },
                            keyMarket = eventChipCardSourceData.isKeyMarkets,
                            codes =
                                if (eventChipCardSourceData.isKeyMarkets) {
                                    eventChipCardSourceData.data.event.keyMarketCodes
                                } else {
                                    eventChipCardSourceData.data.event.markets.map { it.type }.distinct()
                                },
                            eventId = sportingEventData.event.id,
                        ),
                    markets = sportingEventData.markets,
                    selections = sportingEventData.selections,
                    eventId = sportingEventData.event.id,
                    isLive = sportingEventData.event.eventMatchState == SportingEventMatchState.LIVE,
                ).firstOrNull() ?: MarketDisplayReference(
                    marketGroup =
                        MarketGroup(
                            name = "",
                            displayType = MarketGroupDisplayType.MARKET_BOX,
                        ),
                    eventId = sportingEventData.event.id,
                    marketIds = emptyList(),
                    selectionIds = emptyList(),
                )

            // distinctUntilChangedBy compares EventUpdateKey values, so only changes to score
            // state, state or displayed count, and consecutive emissions without the event (null
            // keys) count as equal.
            return (marketDomainActions as MarketUpdateManager).marketStore.observeEvents()
                .distinctUntilChangedBy { events ->
                    events.firstOrNull { it.id == sourceCardId }?.let {
                        EventUpdateKey(
                            scoreStateData = it.scoreStateData,
                            state = it.state,
                            displayed = it.displayed,
                            eventData = it,
                        )
                    }
                }
                .combine(liveActivitiesFollowedFlow) { eventFromStore, liveActivitiesFollowedData ->
                    val eventDetails =
                        getParticipantMetaDataConfigFromEventUseCase(
                            ParticipantMetaDataCardType.SEPHeader,
                            eventChipCardSourceData.data.event.sport,
                            eventChipCardSourceData.data.event.compName,
                        )
                    val context =
                        BetAnalyticContext(
                            page = initData.baseAnalyticsData.betPage,
                            tabName = initData.baseAnalyticsData.tabName,
                            subTabName = initData.baseAnalyticsData.secondaryTabName,
                            searchQuery = initData.baseAnalyticsData.searchQuery,
                        )
                    // Only the SEP page gets the hero chip; every other page uses the condensed
                    // schedule-page style.
                    val header =
                        when (initData.baseAnalyticsData.betPage) {
                            BetPage.SEP -> {
                                // The first external id whose name maps to SPORT_RADAR links the
                                // event to followed live activities; the hero shows following only
                                // when that id is among the followed ids.
                                val sportRadarId =
                                    eventChipCardSourceData.data.event.externalIds
                                        .firstOrNull { it.name?.toExternalIds() == ExternalIdType.SPORT_RADAR }
                                        ?.externalId
                                EventChipType.Hero(
                                    styleTemplate = EventChipStyleTemplate.SINGLE_EVENT_PAGE_HERO_DENSITY_HEADER,
                                    isFollowingLive = liveActivitiesFollowedData.idsBeingFollowed.contains(sportRadarId),
                                )
                            }
                            else -> EventChipType.Condensed(EventChipStyleTemplate.SCHEDULE_PAGE)
                        }

                    // A null display from the creator gives a null card, which invoke turns into
                    // the empty header.
                    marketDisplayCreator.create(
                        isFirst = false,
                        displayReference = marketGroups,
                        betAnalyticContext = context,
                        eventChipType = header,
                        tableDisplayId = sourceCardId,
                        betCounterData =
                            eventChipCardSourceData.betCounterSourceData?.text.orEmpty().ifNotBlank()?.let {
                                BetCounterData(
                                    eventId = eventChipCardSourceData.data.event.id,
                                    message = it,
                                )
                            },
                        prefixedMetadataItems = eventDetails,
                    )?.let { marketGroupDisplay ->
                        CardsViewData.EventCard(
                            cardId = sourceCardId,
                            cardAnalytics =
                                ContentCardAnalytics(
                                    contentCardPosition = initData.index,
                                    contentCardType = "event_card",
                                    page = initData.baseAnalyticsData.betPage.pageName,
                                    searchQuery = initData.baseAnalyticsData.searchQuery,
                                    pageNumber = initData.baseAnalyticsData.pageNumber,
                                    tabName = initData.baseAnalyticsData.tabName,
                                    isCarousel = initData.inCarousel,
                                    positionInCarousel = initData.positionInCarousel,
                                    totalItemsInCarousel = initData.itemsInCarousel,
                                    widgetId = eventChipCardSourceData.widgetId,
                                    cardVariant = eventChipCardSourceData.widgetId,
                                    pageRenderId = initData.baseAnalyticsData.pageRenderId,
                                ),
                            eventChip = marketGroupDisplay.eventHeader,
                            action =
                                ScreenInputAction.NavigationAction(
                                    navigationPath = NavigationPath.Event(marketGroups.eventId),
                                ),
                            cardRevision = nextRevision(),
                        )
                    }
                }
        }
        // Without an event chip there is no card to show.
        return flowOf(null)
    }

    /**
     * Builds a named stream analytics event from loaded AvailableStreamingData. Event name, sport
     * and league come from the market store's copy of the event, and empty strings are used when
     * the store lacks the event or the provider is missing; every other stream state gives null.
     */
    private fun createAnalyticEvent(
        streamData: LoadedResult<AccessState>?,
        analyticEventName: String,
    ): AnalyticEvent? {
        val availableStreamingData = if (streamData is LoadedResult.Loaded) streamData.data else null
        return if (availableStreamingData is AvailableStreamingData) {
            val eventFromStore = marketStore.getEvent(availableStreamingData.eventId)
            AnalyticEvent(
                name = analyticEventName,
                properties =
                    mapOf(
                        "event_id" to CoreAnalyticProperty.createString(availableStreamingData.eventId),
                        "event_name" to CoreAnalyticProperty.createString(eventFromStore?.name ?: ""),
                        "stream_provider" to CoreAnalyticProperty.createString(availableStreamingData.streamProvider ?: ""),
                        "sport_name" to CoreAnalyticProperty.createString(eventFromStore?.sport ?: ""),
                        "league_name" to CoreAnalyticProperty.createString(eventFromStore?.leagueName ?: ""),
                    ),
                destinations = CoreAnalyticsDestination.AMPLITUDE.toList(),
            )
        } else {
            null
        }
    }
}
