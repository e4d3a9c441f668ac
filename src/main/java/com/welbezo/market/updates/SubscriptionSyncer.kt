package com.welbezo.market.updates

import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SportsbookDataSubscriptionRepository
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SubscriptionLifecycleState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet

/**
 * The market subscription manager: keeps, per event, the pages that want it and their market
 * types, and keeps the socket subscriptions in line with them.
 */
class SubscriptionSyncer(
    val marketStore: MarketStore,
    dataSocketActions: DataSocketDomainActions,
    val subscriptionRepository: SportsbookDataSubscriptionRepository,
    val configurationRepository: FeatureConfigDomainActions,
    val subscriptionLifecycleState: SubscriptionLifecycleState,
    val trackSocketHealthUseCase: TrackSocketHealthUseCase,
    val socketUpdateMerger: MarketUpdateMerger,
) : MarketUpdateEmitter {

    /**
     * Event id to the records of the pages subscribed to it.
     */
    val subscriptions = MutableStateFlow<Map<String, List<SubRecord>>>(emptyMap())

    /**
     * The latest subscription updates the server sent.
     */
    val updateTrigger = MutableStateFlow<List<SportsbookDataUpdate.Subscriptions>?>(null)

    init {
        // Started at construction and never stopped: every socket batch is processed as it
        // arrives, and every set of server subscriptions is diffed against the ones built here.
        dataSocketActions.updates
            .onEach { updates -> SocketUpdatesProcessor(this).process(updates) }
            .launchIn(GlobalScope)
        updateTrigger
            .filterNotNull()
            .transform { updates -> SubscriptionSyncContinuation(this@SubscriptionSyncer).invoke(this, updates) }
            .launchIn(GlobalScope)
    }

    fun isInitialSnapshotEnabled(pageCodes: EventSubscriptionPageCodes): Boolean =
        SubscriptionCallback(this, 0)(pageCodes) as Boolean

    /**
     * One subscription per event: no market types when a record wants every type, otherwise the
     * union of the records' types.
     */
    fun buildSubscriptions(): List<Subscribe> =
        subscriptions.value.map { (eventId, records) -> Subscribe(listOf(eventId), marketTypesOf(records)) }

    /**
     * Records the request's items for its page and subscribes every event whose market types
     * changed. Socket subscriptions are sent only while the lifecycle is active.
     */
    override fun syncSubscriptions(request: SubscribeRequest) {
        val before = subscriptions.value
        val after = subscriptions.updateAndGet { current ->
            val updated = current.toMutableMap()
            for (item in request.items) {
                val others = (updated[item.key] ?: emptyList()).filter { it.pageCode != request.pageCodes }
                updated[item.key] = others + SubRecord(request.pageCodes, item.subscriptions)
            }
            updated
        }
        if (!subscriptionLifecycleState.isActiveLifecycleState()) return
        val initialSnapshot = isInitialSnapshotEnabled(request.pageCodes)
        for (eventId in request.items.map { it.key }.distinct()) {
            val types = marketTypesOf(after[eventId] ?: emptyList())
            val previous = before[eventId]
            if (previous == null || marketTypesOf(previous) != types) {
                subscriptionRepository.subscribe(Subscribe(listOf(eventId), types, false, initialSnapshot))
            }
        }
    }

    private fun marketTypesOf(records: List<SubRecord>): List<String> =
        if (records.any { record -> record.types.all { it.isEmpty() } }) {
            emptyList()
        } else {
            records.flatMap { it.types }.distinct()
        }
}
