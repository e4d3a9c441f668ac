package com.welbezo.shared.cards.domain.seeding

import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

/**
 * Sets up a card pack from its cards and subscription items.
 */
interface SetupCardPackUseCase {
    suspend operator fun invoke(
        cards: List<CardSourceData>,
        pageCodes: EventSubscriptionPageCodes,
        fromCache: Boolean,
        subscriptions: List<SubscriptionItem>,
    )
}
