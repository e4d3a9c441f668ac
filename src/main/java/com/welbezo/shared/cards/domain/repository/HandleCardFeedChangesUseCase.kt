/*
 * Declares the use case that turns a card page's starting state into a Flow of loaded page data
 * results. The caller supplies the initial feed (id, cards, next card pack id, metadata, header,
 * seed data and card pack references), the page key, page codes and navigation tabs. It also
 * passes two shared flows: feed changes carrying a nullable selected navigation, and Unit refresh
 * deck signals. Pagination, the cards assistant, the deck cache and analytics actions are all
 * handed in as parameters of each call.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardPackReference
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface HandleCardFeedChangesUseCase {

    /**
     * header, pageRenderId and filters default to null and isExcludedFeedCall defaults to false,
     * so callers can omit them.
     */
    operator fun invoke(
        feedChange: SharedFlow<SelectedNavigation?>,
        refreshDeck: SharedFlow<Unit>,
        initialFeedId: String,
        initialNextCardPackId: String?,
        pageMetadataItems: List<PageDomainMetadataItem>,
        initialFeed: List<CardSourceData>,
        header: HeaderSourceData? = null,
        pageKey: String,
        pageCodes: EventSubscriptionPageCodes,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardPackReferences: List<CardPackReference>,
        searchQuery: String?,
        paginateCardPack: HandleCardPackPaginationUseCase,
        cardsAssistantRepository: CardsAssistantRepository,
        isExcludedFeedCall: Boolean = false,
        pageRenderId: String? = null,
        filters: FiltersSourceData? = null,
        deckCache: CardDeckCache,
        analyticsActions: AnalyticsActions
    ): Flow<LoadedResult<PageDomainData>>
}
