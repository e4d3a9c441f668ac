/*
 * Carries one page's source data as an immutable value, with the feed cards and metadata included.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem

/**
 * Five nullable fields default to null, but nextCardPack is nullable yet must still be passed.
 */
data class PageSourceData(
    val id: String,
    val header: HeaderSourceData? = null,
    val navigationTabs: NavigationTabs? = null,
    val filters: FiltersSourceData? = null,
    val seedData: List<SeedData>,
    val cardPackReference: List<CardPackReference>,
    val nextCardPack: String?,
    val feed: List<CardSourceData>,
    val metadata: List<PageDomainMetadataItem>,

    val searchQuery: String? = null,
    val pageRenderId: String? = null

)
