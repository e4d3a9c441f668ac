package com.welbezo.market.updates

import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe

/**
 * index 0 returns the initial-snapshot setting and ignores value; any other index requires value
 * to be a Subscribe.
 */
internal class SubscriptionCallback(
    private val owner: SubscriptionSyncer,
    private val index: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (index) {
        // Takes a page code and tells whether an initial snapshot is wanted
        0 -> owner.configurationRepository.configurations.initialSnapshotEnabled
        else -> {
            owner.subscriptionRepository.subscribe(value as Subscribe)
            Unit
        }
    }
}
