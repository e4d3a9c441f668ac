/*
 * Compares the subscriptions the server reports with those the owner builds locally. Events whose
 * market types differ are resubscribed through the owner's subscription repository, and server
 * events the client no longer has are unsubscribed one at a time. After that, a single Unit is
 * emitted.
 */
package com.welbezo.market.updates

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that diff-syncs subscriptions against the server.
 */
internal class SubscriptionSyncContinuation(
    private val owner: SubscriptionSyncer,
) {
    suspend fun invoke(
        collector: FlowCollector<Unit>,
        updates: List<SportsbookDataUpdate.Subscriptions>,
    ) {
        // Only the first update counts; with none, nothing is changed or stale.
        val serverSubs = updates.firstOrNull()
        val serverSubscriptions = serverSubs?.asList() ?: emptyList()
        val resubscribe = SubscriptionCallback(owner, 1)
        val unsubscribe = UnsubscribeReference(owner.subscriptionRepository)

        val serverTypes: Map<String?, List<String>> =
            serverSubscriptions.associate { it.eventId to it.marketTypes }
        // Each built subscription is keyed by its first id, and a later duplicate key overrides an
        // earlier one.
        val clientTypes = owner.buildSubscriptions().associate { it.ids.firstOrNull() to it.marketTypes }
        val changed = clientTypes.filter { (eventId, types) ->
            val current = serverTypes[eventId] ?: return@filter false
            // An empty market type on the client matches a server entry without types
            if (types.any { it.isEmpty() } && current.isEmpty()) return@filter false
            // Types are compared as sets: client [a, b] against server [b, a] is unchanged, while
            // against [a] it is resent.
            !(types.containsAll(current) && current.containsAll(types))
        }
        // Events missing on the server are never subscribed here.
        val stale = serverSubscriptions.filter { it.eventId !in clientTypes.keys }
        for ((eventId, types) in changed) {
            if (eventId != null) {
                resubscribe(Subscribe(listOf(eventId), types, false, false))
            }
        }
        for (subscription in stale) {
            unsubscribe(Unsubscribe(listOf(subscription.eventId)))
        }
        collector.emit(Unit)
    }
}
