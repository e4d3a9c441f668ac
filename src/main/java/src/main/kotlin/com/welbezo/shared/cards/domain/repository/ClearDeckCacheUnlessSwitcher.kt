package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup

private fun clearDeckCacheUnlessSwitcher(
    cardsPageSetup: CardsPageSetup,
    deckCache: CardDeckCache,
) {
    val key = cardsPageSetup.key
    // Substring match: any key containing eventSwitcher keeps its cached decks.
    if ("eventSwitcher" !in key) {
        deckCache.clear()
    }
}
