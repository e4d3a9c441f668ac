/*
 * Implements the data socket contract by delegating: updates come from the observe use case with
 * an empty list put in front, and each subscribe or unsubscribe call goes straight to the
 * subscription repository, with the stat calls first wrapping the selection ids in StatSubscribe
 * or StatUnsubscribe.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.actions

import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatSubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatUnsubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.ObserveSportsbookDataSocketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SportsbookDataSubscriptionRepository
import kotlinx.coroutines.flow.onStart

internal class DefaultDataSocketDomainActions(
    private val subscriptionRepository: SportsbookDataSubscriptionRepository,
    private val observeSportsbookDataSocketUseCase: ObserveSportsbookDataSocketUseCase
) : DataSocketDomainActions {
    /**
     * onStart runs per collection, so every new collector, not just the first, sees the empty list
     * first.
     */
    override val updates = observeSportsbookDataSocketUseCase.updates
        // Emit an empty list first so collectors receive an initial value
        .onStart { emit(emptyList()) }

    override fun subscribe(subscribe: Subscribe) {
        subscriptionRepository.subscribe(subscribe)
    }

    /**
     * The ids are passed as given; an empty list still reaches the repository as a StatSubscribe.
     */
    override fun subscribeToStat(selectionIds: List<Long>) {
        subscriptionRepository.subscribeToStats(StatSubscribe(selectionIds))
    }

    override fun unsubscribe(unsubscribe: Unsubscribe) {
        subscriptionRepository.unsubscribe(unsubscribe)
    }

    override fun unsubscribeToStat(selectionIds: List<Long>) {
        subscriptionRepository.unsubscribeToStats(StatUnsubscribe(selectionIds))
    }
}
