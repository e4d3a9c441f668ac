/*
 * Produces the tournament detail header as a stream. invoke attaches setup work to the event card
 * flow from buildEventCard, so that work runs each time collection starts. The setup sets the
 * shared tracker assistant to its configured default, seeds the market store with the header event
 * and requests a subscription for the event chip's event. buildEventCard then re-renders the chip
 * whenever that event's key data changes in the store. Each card produces either an empty header
 * or a TournamentHeaderViewData with an optional collapsible tracker. On an upstream error the
 * catch block closes an open tracker through the same operator.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.domain.operators.CollapsableTrackerAssistantOperator
import com.welbezo.shared.cards.domain.operators.CollapsableTrackerState
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.CollapsableTrackerDisplayItem
import com.welbezo.shared.cards.models.CollapsableTrackerViewData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Same text as the literal that invoke uses as the tracker event state when the header event is in
 * play.
 */
const val LIVE_GAME_STATE = "LIVE"

const val PREGAME_GAME_STATE = "PREGAME"

/**
 * Every use of marketDomainActions below casts it to MarketUpdateManager with `as`, so the
 * injected instance must be one; any other implementation makes the cast throw ClassCastException
 * at collection time.
 */
internal class TournamentDetailHeaderGenerator(
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
    private val marketDomainActions: MarketUpdateSource,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val marketDisplayCreator: MarketDisplayCreator,
    private val createMarketGroupUseCase: CreateMarketGroupUseCase,
) : HeaderGenerator<HeaderSourceData.TournamentDetailSourceData>() {

    override val clazzType = HeaderSourceData.TournamentDetailSourceData::class

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        sourceData: HeaderSourceData.TournamentDetailSourceData,
        initData: GeneratorInitData
    ): Flow<CardHeaderViewData> {
        // Config is read once per invoke call, so header, tracker backgrounds, the enabled flag
        // and the default open flags stay fixed for the life of the returned flow.
        val golfDataVizConfig = domainCardsConfigAccess.golfDataVizConfig
        val assistantRepository = initData.assistantRepository
        val isLive = sourceData.eventData.event.inplay
        // For example, an in-play event with defaultLiveOpen true starts the tracker open, while
        // the same event before play uses defaultNonLiveOpen instead.
        val defaultOpen = if (isLive) golfDataVizConfig.defaultLiveOpen else golfDataVizConfig.defaultNonLiveOpen
        // This string is part of the assistant key below and also goes into analytics and the
        // tracker action. An event that moves from pregame to live is therefore looked up under a
        // different key.
        val trackerAssistantEventState = if (isLive) "LIVE" else "PREGAME"

        // The `as?` cast yields null when the repository gives nothing or another type. Every
        // tracker call below is then skipped through `?.`.
        val cardsAssistantTrackerOperator = assistantRepository.getAssistant(
            AssistantKey.CollapsableTrackerStateKey(sourceData.eventData.event.id, trackerAssistantEventState)
        ) as? CollapsableTrackerAssistantOperator

        // A list holding a single flow, so combine below hands over an array whose element 0 is
        // the latest event card.
        val flows = buildList {
            add(
                buildEventCard(
                    sourceData,
                    initData
                ).onStart {
                    // onStart runs before the first upstream value on every new collection, so
                    // each collection resets the tracker to the config default. The analytic event
                    // is sent only when that default is open.
                    cardsAssistantTrackerOperator?.setTrackerState(defaultOpen)
                    if (defaultOpen) {
                        cardsAssistantTrackerOperator?.sendAnalyticEvent(
                            eventId = sourceData.eventData.event.id,
                            eventName = sourceData.eventData.event.name,
                            eventState = trackerAssistantEventState,
                            compName = sourceData.eventData.event.compName.orEmpty(),
                            sportType = sourceData.eventData.event.sport
                        )
                    }
                    // The header's own event, not the chip's, is mapped and seeded into the page
                    // store. buildEventCard observes that same store.
                    val seededData = sourceData.eventData.event.mapSourceData(
                        mapSportingEventDataUseCase,
                        mapMarketUseCase,
                        mapSelectionUseCase,
                        true
                    )
                    (marketDomainActions as MarketUpdateManager).seedPage(
                        events = seededData.event.toList(),
                        markets = seededData.markets,
                        selections = seededData.selections
                    )
                    // Request Subscription to actual sportingEventData
                    val eventChip =
                        sourceData.eventChip as? CardSourceData.EventChipCardSourceData
                    (marketDomainActions as MarketUpdateManager).requestSubscription(
                        events = listOf(
                            EventRequestItem(
                                eventId = eventChip?.data?.event?.id ?: "",
                                subscriptionType = if (eventChip?.data?.event?.inplay == true) {
                                    // The subscription is keyed to the chip's event. It uses
                                    // sockets only when that event is in play; a pregame event or
                                    // a missing chip, where the id above also falls back to empty,
                                    // gets a poll subscription.
                                    UpdateSource.SOCKET_SUBSCRIBE
                                } else {
                                    UpdateSource.POLL_SUBSCRIBE
                                },
                                keyMarkets = false
                            )
                        ),
                        page = EventSubscriptionPageCodes.SEP
                    )
                }
            )
        }

        // transformLatest cancels a header build still running when a newer card arrives. When
        // buildEventCard is empty, onStart still seeds and subscribes, but combine never emits, so
        // no header is produced.
        return combine(flows) { it }.transformLatest { eventCardList ->
            val eventCard = eventCardList[0]
            // A null card comes from marketDisplayCreator.create returning null. It maps to the
            // empty header rather than to a header without a chip.
            if (eventCard == null) {
                emit(CardHeaderViewData.EmptyCardHeaderViewData)
                return@transformLatest
            }

            val title = sourceData.eventData.event.name.asTextItemViewData()
            // The source image wins; the config image is used only when the source gives none.
            val backgroundImage = sourceData.backgroundImage ?: golfDataVizConfig.headerBackground

            // The tracker needs both a tracker in the source and the golf config flag. If either
            // is missing, the header still emits, with no collapsible tracker.
            val collapsableTrackerViewData = if (sourceData.tracker == null || !golfDataVizConfig.enabled) {
                null
            } else {
                val trackerDescriptionViewData = sourceData.tracker?.title.orEmpty().asTextItemViewData(
                    typography = Typography.P2_SemiBold
                )

                val trackerBackgroundImage = sourceData.tracker?.backgroundImage ?: golfDataVizConfig.trackerBackground
                // Icons come from the rendered chip, not from the source. A chip that is not a
                // tournament chip, or has no tracker metadata, gives an empty icon list.
                val eventChip = eventCard.eventChip as? EventChipHeader.TournamentEventChipViewData
                val trackerIcons = eventChip?.trackerMetadata?.groups.orEmpty()
                val deeplink = sourceData.tracker?.url.ifNotBlank()
                val collapsableTrackerDisplayItem =
                    CollapsableTrackerDisplayItem.Tracker(
                        trackerDescriptionViewData,
                        trackerIcons,
                        deeplink,
                        trackerBackgroundImage,
                        ScreenInputAction.CollapsableTrackerAction(
                            sourceData.eventData.event.id,
                            sourceData.eventData.event.name,
                            trackerAssistantEventState,
                            sourceData.eventData.event.compName,
                            sourceData.eventData.event.sport
                        )
                    )

                // defaultOpen is the same value the operator was set to in onStart, so the view
                // and the assistant start in the same state.
                CollapsableTrackerViewData(
                    displayItem = collapsableTrackerDisplayItem,
                    defaultOpen = defaultOpen
                )
            }

            // Each emission takes a fresh value from nextRevision(), so two headers with equal
            // content still carry different revisions.
            emit(
                CardHeaderViewData.TournamentHeaderViewData(
                    title = title,
                    headerCardBackgroundImage = backgroundImage,
                    collapsableTracker = collapsableTrackerViewData,
                    headerRevision = nextRevision()
                )
            )
        }.catch {
            // catch emits nothing, so after an error the header flow completes without a
            // replacement header. Only a tracker currently OPEN is toggled and reported, so a
            // closed one is left alone.
            cardsAssistantTrackerOperator?.takeIf { it.trackerState == CollapsableTrackerState.OPEN }?.let {
                it.toggleTrackerState()
                it.sendAnalyticEvent(
                    eventId = sourceData.eventData.event.id,
                    eventName = sourceData.eventData.event.name,
                    eventState = trackerAssistantEventState,
                    compName = sourceData.eventData.event.compName.orEmpty(),
                    sportType = sourceData.eventData.event.sport
                )
            }
        }
    }

    /**
     * Only an EventChipCardSourceData chip yields a live flow; any other chip type gives an empty
     * flow. The mapped chip event supplies the id that is watched in the store.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun buildEventCard(
        sourceData: HeaderSourceData.TournamentDetailSourceData,
        initData: GeneratorInitData
    ): Flow<CardsViewData.EventCard?> = when (val eventChip = sourceData.eventChip) {
        is CardSourceData.EventChipCardSourceData -> {
            val seededData = eventChip.data.event.mapSourceData(
                mapSportingEventDataUseCase,
                mapMarketUseCase,
                mapSelectionUseCase
            )
            val id = seededData.event.id
            // Layout is chosen from the count of the event's key market codes, even when
            // isKeyMarkets is false. For example, 0 or 1 codes give TABLE and 3 codes give
            // MARKET_BOX.
            val type = when (eventChip.data.event.keyMarketCodes.size) {
                0, 1 -> MarketGroupDisplayType.TABLE
                else -> MarketGroupDisplayType.MARKET_BOX
            }

            // With key markets off, the codes are the types of all of the event's markets, in
            // market order, duplicates included.
            val keyMarketCodes = if (eventChip.isKeyMarkets) {
                eventChip.data.event.keyMarketCodes
            } else {
                eventChip.data.event.markets.map { it.type }
            }

            // Only the first group reference is used. With none, a MARKET_BOX reference with no
            // market or selection ids is used instead, which still carries the event id for the
            // navigation action.
            val eventDisplayReference = createMarketGroupUseCase(
                MarketGroupLayout(
                    type = type,
                    keyMarket = eventChip.isKeyMarkets,
                    codes = keyMarketCodes,
                    eventId = seededData.event.id
                ),
                markets = seededData.markets,
                selections = seededData.selections,
                eventId = id,
                isLive = seededData.event.eventMatchState == SportingEventMatchState.LIVE
            ).firstOrNull()
                ?: MarketDisplayReference(
                    marketGroup = MarketGroup(
                        "",
                        displayType = MarketGroupDisplayType.MARKET_BOX
                    ),
                    eventId = seededData.event.id,
                    marketIds = listOf(),
                    selectionIds = listOf()
                )

            (marketDomainActions as MarketUpdateManager)
                .marketStore
                .observeEvents()
                .distinctUntilChangedBy { it.findEventUpdateKey(id) }
                .transformLatest {
                    // This runs only when findEventUpdateKey for id differs from its previous
                    // value. A newer store value cancels a render still in progress.
                    marketDisplayCreator.create(
                        isFirst = false,
                        displayReference = eventDisplayReference,
                        betAnalyticContext = BetAnalyticContext(
                            page = initData.baseAnalyticsData.betPage,
                            tabName = initData.baseAnalyticsData.tabName,
                            subTabName = initData.baseAnalyticsData.secondaryTabName,
                            searchQuery = initData.baseAnalyticsData.searchQuery
                        ),
                        eventChipType = EventChipType.Tournament(EventChipStyleTemplate.TOURNAMENT),
                        id,
                        betCounterData = eventChip.betCounterSourceData?.text.orEmpty().ifNotBlank()?.let {
                            // A bet counter is attached only when the counter text, defaulting to
                            // empty, passes ifNotBlank. Otherwise betCounterData is null.
                            BetCounterData(
                                eventId = eventChip.data.event.id,
                                message = it
                            )
                        }
                    )?.let { display ->
                        CardsViewData.EventCard(
                            cardId = id,
                            cardAnalytics = ContentCardAnalytics(
                                contentCardPosition = initData.index,
                                contentCardType = "event_card",
                                page = initData.baseAnalyticsData.betPage.pageName,
                                searchQuery = initData.baseAnalyticsData.searchQuery,
                                pageNumber = initData.baseAnalyticsData.pageNumber,
                                tabName = initData.baseAnalyticsData.tabName,
                                isCarousel = initData.inCarousel,
                                positionInCarousel = initData.positionInCarousel,
                                totalItemsInCarousel = initData.itemsInCarousel,
                                widgetId = eventChip.widgetId,
                                cardVariant = eventChip.widgetId,
                                pageRenderId = initData.baseAnalyticsData.pageRenderId
                            ),
                            eventChip = display.eventHeader,
                            action = ScreenInputAction.NavigationAction(
                                navigationPath = NavigationPath.Event(
                                    eventId = eventDisplayReference.eventId
                                )
                            )
                        )
                    }.also {
                        // A null display is emitted as well, so invoke receives null and shows the
                        // empty header.
                        emit(it)
                    }
                }
        }

        else -> emptyFlow()
    }

    /**
     * Returns null when the event is absent. Consecutive store values that both lack the event
     * therefore compare equal and cause no re-render. Because the whole event is part of the key,
     * any change that affects its equality also counts as an update.
     */
    private fun List<SportingEventData>.findEventUpdateKey(eventId: String): EventUpdateKey? = this
        .firstOrNull { it.id == eventId }
        ?.let {
            EventUpdateKey(
                scoreStateData = it.scoreStateData,
                state = it.state,
                displayed = it.displayed,
                eventData = it
            )
        }
}
