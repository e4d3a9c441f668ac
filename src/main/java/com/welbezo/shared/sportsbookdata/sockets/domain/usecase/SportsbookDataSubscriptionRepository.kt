package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.sportsbookdata.sockets.domain.model.AtsSocketRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatSubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatUnsubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import kotlinx.coroutines.flow.Flow

/**
 * Defines the contract for managing subscriptions to sportsbook data.
 */
interface SportsbookDataSubscriptionRepository {
    fun observeRequests(): Flow<AtsSocketRequest> {
        TODO()
    }

    /**
     * Subscribes to the events described by [subscribe]. Does nothing by default.
     */
    fun subscribe(subscribe: Subscribe) {
    }

    /**
     * Unsubscribes from the events described by [unsubscribe]. Does nothing by default.
     */
    fun unsubscribe(unsubscribe: Unsubscribe) {
    }

    /**
     * Subscribes to stats for the events described by [subscribe].
     */
    fun subscribeToStats(subscribe: StatSubscribe)

    /**
     * Defaults to an empty list, so implementations that keep subscriptions must override this
     * getter to report them.
     */
    val activeSubscriptions: List<Subscribe>
        get() = emptyList()

    /**
     * Unsubscribes from stats for the events described by [unsubscribe].
     */
    fun unsubscribeToStats(unsubscribe: StatUnsubscribe)
}
