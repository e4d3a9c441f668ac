/*
 * Keeps the list of active market subscriptions and a shared stream of outgoing socket requests.
 * subscribe and unsubscribe first change the stored list and then emit a request, while the stat
 * calls only emit and keep no state. observeRequests hands each collector that stored list before
 * any live request, optionally marked snapshot-only. Before that replay it may also report a
 * disconnection event with the list.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.AtsSocketRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SocketStatSubscriptionRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SocketSubscribeRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatSubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatUnsubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class DefaultSportsbookDataSubscriptionRepository(
    private val subscriptionLifecycleState: SubscriptionLifecycleState,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val trackSocketDisconnectionEventsUseCase: TrackSocketDisconnectionEventsUseCase,
) :
    SportsbookDataSubscriptionRepository {
    /**
     * New subscriptions go to the front, and entries stay unique by ids.
     */
    private val activeSubscriptionsState = stateFlow<List<Subscribe>>(emptyList())
    override val activeSubscriptions: List<Subscribe>
        get() = activeSubscriptionsState.value

    /**
     * tryEmit never suspends: if 50 requests are already waiting for a slow collector, it returns
     * false and the request is not sent, and the callers here ignore that result. With no
     * collector at all, emitted requests are not kept, because replay is 0; only the stored
     * subscriptions come back through onStart.
     */
    private val socketRequests = sharedFlow<AtsSocketRequest>(
        replay = 0,
        extraBufferCapacity = 50,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    // Every new collector first gets the active subscriptions re-sent, then the live requests.
    override fun observeRequests(): Flow<AtsSocketRequest> = socketRequests.onStart {
        val noSubToResubscribe = activeSubscriptionsState.value.isEmpty()
        val enabledSendSnapshot =
            featureConfigDomainActions.configurations.sendSnapshotOnSocketReconnect
        val shouldTrackSocketDisconnectionEvents =
            featureConfigDomainActions.configurations.trackSocketDisconnections
        val enabledSubscriptionSnapshot =
            !noSubToResubscribe && enabledSendSnapshot
        // Tracking needs three things: at least one stored subscription, the config flag, and an
        // active lifecycle state.
        if (!noSubToResubscribe && shouldTrackSocketDisconnectionEvents && subscriptionLifecycleState.isActiveLifecycleState()) {
            trackSocketDisconnectionEventsUseCase.invoke(activeSubscriptions = activeSubscriptionsState.value)
        }
        // The list is read once, here, so subscriptions added or removed during the delays below
        // don't change this replay. The shared flow is only subscribed after this block ends, so
        // requests emitted meanwhile don't reach this collector.
        activeSubscriptionsState.value.forEach { existingSub ->
            val subToEmit = if (enabledSubscriptionSnapshot) {
                // Only the copy that is sent is marked snapshotOnly; the stored entry is left
                // unchanged.
                existingSub.copy(snapshotOnly = true)
            } else {
                existingSub
            }
            emit(
                AtsSocketRequest.SubscriptionSocketMessage(
                    SocketSubscribeRequest(subToEmit),
                ),
            )
            // The 100 ms gap spaces out the resends: with 5 stored subscriptions, live requests
            // start after about 500 ms.
            delay(100)
        }
    }

    override fun subscribe(subscribe: Subscribe) {
        timedLog("SOCKET GRAPHQL $subscribe")
        // distinctBy keeps the first occurrence, and the new entry is put first, so it replaces
        // any stored entry with equal ids. For example, [A(ids=[1,2])] plus B(ids=[1,2]) gives
        // [B].
        activeSubscriptionsState.update {
            (subscribe.asList() + it).distinctBy { subscribe ->
                subscribe.ids
            }
        }
        socketRequests.tryEmit(
            AtsSocketRequest.SubscriptionSocketMessage(
                SocketSubscribeRequest(subscribe),
            ),
        )
    }

    /**
     * Stat subscriptions are not stored, so a new collector does not get them again.
     */
    override fun subscribeToStats(subscribe: StatSubscribe) {
        socketRequests.tryEmit(
            AtsSocketRequest.StatTrackerSocketMessage(
                SocketStatSubscriptionRequest(subscribe = subscribe),
            ),
        )
    }

    override fun unsubscribe(unsubscribe: Unsubscribe) {
        // Only each entry's first id is checked. An entry with ids [1,2] is removed by unsubscribe
        // ids [1], but kept for [2].
        activeSubscriptionsState.update { currentSubscriptions ->
            currentSubscriptions.filter { existingSub ->
                existingSub.ids.firstOrNull() !in unsubscribe.ids
            }
        }
        socketRequests.tryEmit(
            AtsSocketRequest.UnsubscribeSocketMessage(unsubscribe),
        )
    }

    override fun unsubscribeToStats(unsubscribe: StatUnsubscribe) {
        socketRequests.tryEmit(
            AtsSocketRequest.StatTrackerSocketMessage(
                SocketStatSubscriptionRequest(unsubscribe = unsubscribe),
            ),
        )
    }
}
