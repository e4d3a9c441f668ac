/*
 * Wraps a subscription repository as a function, so an Unsubscribe can be passed straight to its
 * unsubscribe call.
 */
package com.welbezo.market.updates

import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SportsbookDataSubscriptionRepository

internal class UnsubscribeReference(
    private val repo: SportsbookDataSubscriptionRepository,
) : Function1<Unsubscribe, Unit> {
    override fun invoke(unsubscribe: Unsubscribe) {
        repo.unsubscribe(unsubscribe)
    }
}
