/*
 * Defines the contract for building tab navigation content: an implementation is called as a
 * function with layout, deck cache, metadata, page, search settings and a pagination host, and
 * yields a Flow of TabNavigationContent.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.TabNavigationContent
import kotlinx.coroutines.flow.Flow

interface CreateTabNavigationUseCase {
    /**
     * Only searchQuery and leagueName are optional, defaulting to null.
     */
    operator fun invoke(
        navigationLayout: NavigationTabs,
        deckCache: CardDeckCache,
        metadata: List<PageDomainMetadataItem>,
        page: DealerPage,
        showSearchOnSEP: Boolean,
        searchState: SearchState,
        searchQuery: String? = null,
        leagueName: String? = null,
        paginationHost: CardPaginationHost
    ): Flow<TabNavigationContent>
}
