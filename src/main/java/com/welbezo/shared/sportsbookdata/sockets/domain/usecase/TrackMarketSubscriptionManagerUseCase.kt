/*
 * Declares reporting for failed market subscriptions, together with their retry count and event
 * ids, and for failed unsubscriptions.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

internal interface TrackMarketSubscriptionManagerUseCase {
    fun trackSubscriptionFailure(retryCount: Int, eventIds: List<String>)
    fun trackUnsubscriptionFailure(eventsToUnsubscribe: List<String>)
}
