/*
 * Declares a suspending use case that returns boosted items from a card deck cache, with Unit as
 * its error type.
 */
package com.welbezo.shared.cards.domain.boosts

import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.discover.domain.models.DiscoverBoostedItem

interface GetAvailableBoostsFromContentServiceUseCase {
    suspend operator fun invoke(deckCache: CardDeckCache) : DataResult<List<DiscoverBoostedItem>, Unit>
}
