package com.welbezo.shared.cards.domain.repository

import com.welbezo.domain.livecount.LiveCountFlowProvider
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.polledExcludedCall(
    collector: FlowCollector<Triple<NavigationTabs?, List<*>, Boolean>>,
    deckCache: CardDeckCache,
    pageSourceData: PageSourceData,
    cardsPageSetup: CardsPageSetup,
) {
    val refreshDelay = getTabRefreshDelay(cardsPageSetup.key, pageSourceData.header)
    // The page's own tabs go out first, before any delay.
    collector.emit(Triple(pageSourceData.navigationTabs, pageSourceData.metadata, false))
    // A null delay means no polling, so only that first emission happens.
    if (refreshDelay == null) return
    // The delay comes first, so reloads are spaced; the loop ends only on cancellation.
    while (currentCoroutineContext().isActive) {
        delay(refreshDelay)
        // Schedule pages also ask the live counts to refresh before each reload.
        if (cardsPageSetup is CardsPageSetup.Schedule || cardsPageSetup is CardsPageSetup.ScheduleLive) {
            (liveCountRepository as LiveCountFlowProvider).refreshTrigger.fire(Unit)
        }
        pageExcludedCall(collector, cardsPageSetup, deckCache)
    }
}
