/*
 * Declares the use case that retrieves one feed by id as a Flow of FeedRetrievalStatus values. The
 * caller supplies the selected navigation, a shared refresh signal, metadata, the page key and a
 * deck cache. cachedHeader and searchQuery default to null, and refreshOnTabChange defaults to
 * false.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface RetrieveFeedWithIdBlock {

    operator fun invoke(
        feedId: String,
        selectedNavigation: SelectedNavigation,
        refreshDeck: SharedFlow<Unit>,
        metadata: List<PageDomainMetadataItem>,
        cachedHeader: HeaderSourceData? = null,
        pageKey: String,
        searchQuery: String? = null,
        refreshOnTabChange: Boolean = false,
        deckCache: CardDeckCache
    ): Flow<FeedRetrievalStatus>

}
