package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharedFlow

private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.cardPackFeedCall(
    collector: FlowCollector<Any?>,
    tabsAndMetadata: Triple<NavigationTabs?, List<*>, Boolean>,
    pageSourceData: PageSourceData,
    cardsPageSetup: CardsPageSetup,
    feedChange: SharedFlow<*>,
    refreshDeck: SharedFlow<*>,
    pageCodes: EventSubscriptionPageCodes,
    paginateCardPack: HandleCardPackPaginationUseCase,
    cardsAssistantRepository: CardsAssistantRepository,
    deckCache: CardDeckCache,
    analyticsActions: AnalyticsActions,
) {
    // The triple is (tabs, metadata, isRefreshed); polledExcludedCall's first emission has
    // isRefreshed false.
    val (tabs, metadata, isRefreshed) = tabsAndMetadata
    val cardPackId = tabs?.activeCardPackReference?.cardPackId
    // A cached deck of the active card pack takes precedence over the page's own feed.
    val nextCardPackId = cardPackId?.let { deckCache.get(it)?.nextCardPackId } ?: pageSourceData.nextCardPack
    // Deck and next id fall back separately, so a cached entry with a null nextCardPackId still
    // uses the page's nextCardPack.
    val deck = cardPackId?.let { deckCache.get(it)?.deck } ?: pageSourceData.feed
    val header = pageSourceData.header
    val key = cardsPageSetup.key
    val searchQuery = pageSourceData.searchQuery
    // Without tabs, an empty NavigationTabs is passed so the feed handler always gets a non-null
    // value.
    val navigationTabs = tabs ?: NavigationTabs(emptyList(), emptyList(), emptyList())
    val cardPackReference = tabs?.cardPackReference ?: pageSourceData.cardPackReference
    val seedData = pageSourceData.seedData
    val pageRenderId = pageSourceData.pageRenderId
    val filters = pageSourceData.filters
    // emitAll suspends until the feed-change flow completes; without an active card pack, the
    // page's own id identifies the feed.
    collector.emitAll(
        handleCardFeedChanges(
            feedChange,
            refreshDeck,
            cardPackId ?: pageSourceData.id,
            nextCardPackId,
            metadata,
            deck,
            header,
            key,
            pageCodes,
            navigationTabs,
            seedData,
            cardPackReference,
            searchQuery,
            paginateCardPack,
            cardsAssistantRepository,
            isRefreshed,
            pageRenderId,
            filters,
            deckCache,
            analyticsActions,
        ),
    )
}
