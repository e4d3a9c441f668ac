/*
 * Declares a single invocable operation that takes card seed data and a subscription list and
 * returns nothing.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.cards.domain.transformers.CardsSeedData

interface StoreCleanupUseCase {
    operator fun invoke(
        seedData: CardsSeedData,
        subscriptions: List<SubscriptionItem>,
    )
}
