package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds nothing of its own: passes the same collector, setup and deck cache to pageExcludedCall.
 */
private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.reloadPageExcluded(
    collector: FlowCollector<Triple<NavigationTabs?, List<*>, Boolean>>,
    cardsPageSetup: CardsPageSetup,
    deckCache: CardDeckCache,
) {
    pageExcludedCall(collector, cardsPageSetup, deckCache)
}
