/*
 * Contract that maps layout tabs to market update subscription items.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.models.domain.markets.LayoutTab

interface CreateTabSubscriptionItemsUseCase {
    operator fun invoke(tabs: List<LayoutTab>): List<SubscriptionItem>
}
