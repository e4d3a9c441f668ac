/*
 * Holds the page-level parts of page data without any feed, seed or card pack fields.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem

/**
 * Unlike PageSourceData, navigationTabs is required and non-null here.
 */
data class PageSourceDataExcludedFeed(
    val header: HeaderSourceData? = null,
    val navigationTabs: NavigationTabs,
    val metadata: List<PageDomainMetadataItem>,
    val filters: FiltersSourceData? = null,

)
