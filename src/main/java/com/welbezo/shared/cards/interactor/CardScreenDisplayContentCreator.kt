/*
 * Contract that turns a page's loaded card feed into a stream of display content. It draws on
 * navigation tabs, the header, filters, metadata, search state, params and the pagination host.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.LoadedResult

import kotlinx.coroutines.flow.Flow

interface CardScreenDisplayContentCreator {
    /**
     * Because this is a suspend operator, callers write creator(...) inside a coroutine. The
     * result is a nullable Flow, so callers must handle null instead of assuming a stream. header,
     * isCachedHeader, pageRenderId and filters have defaults, and required parameters follow them.
     * A caller that omits one must therefore name the later arguments. pageNumber is nullable but
     * has no default, so it must always be passed, even as null.
     */
    suspend operator fun invoke(
        page: DealerPage,
        feed: LoadedResult<List<CardSourceData>>,
        navigationLayoutTabs: NavigationTabs,
        deckCache: CardDeckCache,
        showSearchOnSEP: Boolean,
        pageNumber: Int?,
        header: HeaderSourceData? = null,
        isCachedHeader: Boolean = false,
        metadata: List<PageDomainMetadataItem>,
        stateMachineOperator: CardsAssistantRepository,
        params: Map<String, String>,
        searchState: SearchState,
        pageRenderId: String? = null,
        filters: FiltersSourceData? = null,
        paginationHost: CardPaginationHost,
    ): Flow<CardScreenDisplayContent>?
}
