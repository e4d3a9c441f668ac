/*
 * Helpers that build PageDomainData from feed results. One builds a page from a loaded feed with
 * its header, next card pack and footer flag. Two others build pages from loading and error
 * retrieval states. isCachedHeader defaults to false and filters to null, and callers override
 * them only when needed.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.repository.FeedRetrievalStatus

interface CardDealerOperatorUtils {
    /**
     * nextCardPack may be null, and addFooter decides whether a footer goes after the feed cards.
     */
    fun createDomainDataWithFeed(
        feedId: String,
        isLoading: Boolean,
        metadata: List<PageDomainMetadataItem>,
        header: HeaderSourceData? = null,
        nextCardPack: String?,
        addFooter: Boolean,
        feed: List<CardSourceData>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean = false,
        pageRenderId: String? = null,
        filters: FiltersSourceData? = null,
    ): PageDomainData
    /**
     * The status type allows only the Loading case of FeedRetrievalStatus.
     */
    fun createPageFromLoadingFeed(
        feedId: String,
        status: FeedRetrievalStatus.Loading,
        metadata: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean = false,
        filters: FiltersSourceData? = null,
    ): PageDomainData

    /**
     * The status type allows only the Error case, so any error details come from the status
     * itself.
     */
    fun createPageFromErrorFeed(
        feedId: String,
        status: FeedRetrievalStatus.Error,
        metadata: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean = false,
        filters: FiltersSourceData? = null,
    ): PageDomainData
}
