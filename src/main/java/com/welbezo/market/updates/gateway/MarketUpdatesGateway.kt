/*
 * Polls market events on a fixed interval while the app is in the foreground and hands the results
 * to a store seeder. The polled events are the keys held in subscriptionsState. Each pass groups
 * the keys by page codes, fetches every group, and moves events near their start time (or in play)
 * off polling onto socket subscriptions. Lifecycle changes restart the pipeline, and so does any
 * change to the key list. A background flag lets the first pass after resuming run without
 * waiting. Callers grow and shrink the polled set with addSubscriptions and unsubscribe.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.market.updates.MarketUpdateEmitter
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.core.backgroundDispatcher
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class MarketUpdatesGateway(
    val sportsbookDataSource: EventsDataSource,
    private val updateMarketStoreFromSourceUseCase: MarketGatewaySubscriber,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketSubscriptionManager: MarketUpdateEmitter,
    lifecycleDomainActions: LifecycleActions,
    val logbook: Logbook
) {
    /**
     * Single source of truth for what is polled; the pipeline in init collects it with
     * transformLatest, so every new list cancels the running poll loop and starts a fresh one.
     */
    val subscriptionsState = stateFlow<List<SubscriptionKey>>(emptyList())

    // Set when going to the background with pending subscriptions, so the first poll after resuming skips the delay
    private var hasSubscriptions = false

    /**
     * The pipeline starts as soon as the object is built because of SharingStarted.Eagerly in
     * GlobalScope, so it outlives any caller scope; the shared flow returned by shareIn is not
     * kept, and its Boolean values only keep the chain alive.
     */
    init {
        lifecycleDomainActions
            .lifecycleStateFlow()
            .transformLatest { isInForeground ->
                if (isInForeground) {
                    logbook.d { "Resuming market polling (foreground=$isInForeground, subscriptions=${subscriptionsState.value.size})" }
                    emitAll(subscriptionsState.transformLatest subscriptions@{ subscriptions ->
                        if (subscriptions.isEmpty()) {
                            // With no keys the loop is not entered, so nothing is polled until
                            // keys are added.
                            emit(false)
                            return@subscriptions
                        }
                        // The config is read once per key list; without a polling config the
                        // interval falls back to 60,000 ms.
                        val sportsbookSourcePollingConfig = featureConfigDomainActions.availableConfigurations()
                            .first()
                            .sportsbookSourcePollingConfig
                            .config
                        val interval = sportsbookSourcePollingConfig?.interval
                            ?: 1.minutes.inWholeMilliseconds
                        while (coroutineContext.isActive) {
                            // Only the first pass after resuming with pending keys skips the wait;
                            // resetting the flag below makes later passes wait the full interval.
                            if (hasSubscriptions.not()) {
                                delay(interval)
                            }
                            hasSubscriptions = false
                            // Group distinct subscriptions by page codes
                            val groupedSubscriptions: Map<EventSubscriptionPageCodes, List<SubscriptionKey>> = subscriptions.groupBy { it.pageCodes }
                            // combine waits until every page group's poll flow has emitted once;
                            // first then takes that single merged list, dropping null group
                            // results.
                            val events = combine(
                                groupedSubscriptions
                                    .map { (pageCodes, subscriptionKeys) ->
                                        logbook.d { "Polling ${subscriptionKeys.size} subscriptions for $pageCodes" }
                                        flow {
                                            emitPolls(subscriptionKeys, this@MarketUpdatesGateway, pageCodes)
                                        }
                                    }
                            ) { results -> results.toList().filterNotNull().flatten() }.first()
                            // Events close to their start time (or in play) move from polling to socket subscriptions
                            val eventsToSubscribe = events.filter { event ->
                                val eventTime = try {
                                    // An eventTime that is not a number, or fails to convert,
                                    // counts as DISTANT_PAST, so with a polling config the event
                                    // is always moved to sockets.
                                    event.eventTime.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
                                        ?: Instant.DISTANT_PAST
                                } catch (e: Throwable) {
                                    Instant.DISTANT_PAST
                                }
                                val pollingConfig = featureConfigDomainActions.configurations
                                    .sportsbookSourcePollingConfig
                                    .config
                                // Example: threshold 60, event starting in 30 minutes gives 30 <=
                                // 60, so it is subscribed; a started event gives a negative count
                                // and also qualifies.
                                if (pollingConfig != null) {
                                    (eventTime - Clock.System.now()).toLong(DurationUnit.MINUTES) <=
                                        pollingConfig.subscriptionThresholdMinutes
                                } else {
                                    // Without a polling config only in-play events move to
                                    // sockets.
                                    event.inplay
                                }
                            }
                            if (eventsToSubscribe.isNotEmpty()) {
                                eventsToSubscribe
                                    .map { event ->
                                        val subscription = subscriptions.firstOrNull {
                                            // Case-sensitive match on the first key for this
                                            // event; if the event is polled under several pages,
                                            // that key's page codes are used.
                                            it.eventId.equals(event.id, ignoreCase = false)
                                        }
                                        val eventIds = eventsToSubscribe.map { it.id }
                                        val pageCodes = subscription?.pageCodes ?: EventSubscriptionPageCodes.NONE
                                        logbook.d { "Stop polling $eventIds for $pageCodes" }
                                        // Removes every to-be-subscribed event's keys for this
                                        // page only; a changed list makes transformLatest cancel
                                        // this loop at its next suspension and restart with the
                                        // remaining keys.
                                        subscriptionsState.update { current ->
                                            current.filter { it.pageCodes != pageCodes || !eventIds.contains(it.eventId) }
                                        }
                                        // keyMarkets is only carried by FullEventsPoll. Other
                                        // key types send false.
                                        Pair(
                                            subscription?.pageCodes ?: EventSubscriptionPageCodes.NONE,
                                            EventRequestItem(
                                                event.id,
                                                UpdateSource.SOCKET_SUBSCRIBE,
                                                subscription is FullEventsPoll && subscription.keyMarkets
                                            )
                                        )
                                    }
                                    .forEach { (pageCodes, update) ->
                                        marketSubscriptionManager.syncSubscriptions(SubscribeRequest(listOf(update), pageCodes))
                                    }
                            }
                            // Every polled event is seeded, including those just handed to
                            // sockets.
                            updateMarketStoreFromSourceUseCase.mapAndSeedUpdates(events, true)
                        }
                    })
                } else {
                    // Entering the background records whether keys are pending; the empty flow
                    // completes at once, and transformLatest has already cancelled the foreground
                    // loop.
                    hasSubscriptions = subscriptionsState.value.isNotEmpty()
                    emitAll(emptyFlow<Boolean>())
                }
            }.flowOn(backgroundDispatcher).shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    /**
     * Appends keys and drops any equal to one already present, so repeated calls don't poll the
     * same key twice.
     */
    fun addSubscriptions(poll: List<SubscriptionKey>) {
        logbook.d { "Adding ${poll.size} subscriptions to polling" }
        poll.forEach { subscriptionKey ->
            logbook.d { "Polling subscription $subscriptionKey" }
        }
        subscriptionsState.update { (it + poll).distinct() }
    }

    /**
     * Stops polling the request's events for its page; other pages polling them keep their keys.
     */
    fun unsubscribe(request: SubscribeRequest) {
        // Request item keys are matched against subscription event ids; keys for the same events
        // under other page codes remain.
        val eventIds = request.items.map { it.key }
        logbook.d { "Stop polling $eventIds for ${request.pageCodes}" }
        subscriptionsState.update { current ->
            current.filter { it.pageCodes != request.pageCodes || !eventIds.contains(it.eventId) }
        }
    }
}
