/*
 * Holds the state of one cards page: its identity, header, tabs, filters, metadata, the card feed
 * with its load status, paging position and display flags.
 */
package com.welbezo.shared.cards.domain.models

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.core.LoadedResult

/**
 * Only id, navigationTabs and feed have no defaults, so every other field is optional; the
 * generated copy changes chosen fields and keeps the rest.
 */
data class PageDomainData(
    val id: String,
    val header: HeaderSourceData?  = null,
    val isCachedHeader: Boolean = false,
    val navigationTabs: NavigationTabs,
    val filters: FiltersSourceData? = null,
    val metadata: List<PageDomainMetadataItem> = emptyList(),
    val feed: LoadedResult<List<CardSourceData>>,
    val nextCardPack: String? = null,
    val pageNumber: Int? = null,
    val backgroundColor: String = "#121212",
    val searchState: SearchState = SearchState.LANDING,
    val showSearchBar: Boolean = false,
    val pageRenderId: String? = null,
    val forceLoading: Boolean = false,
    val swipeToRefreshIsEnabled: Boolean = true,
)
