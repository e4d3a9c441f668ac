/*
 * Models the three states a feed retrieval can report: loading, loaded or error. Each state is
 * keyed by a feed id and may carry a previously cached header. Only Loaded carries results: cards,
 * a nullable next card pack id, optional metadata and seed data, and flags for whether it came
 * from cache.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem

sealed class FeedRetrievalStatus {
    abstract val feedId: String
    abstract val cachedHeader: HeaderSourceData?

    data class Loading(
        override val feedId: String,
        override val cachedHeader: HeaderSourceData? = null,
    ) : FeedRetrievalStatus()

    /**
     * Keeps header and cachedHeader as separate fields, and isCachedHeader as a separate flag from
     * fromCache.
     */
    data class Loaded(
        override val feedId: String,
        override val cachedHeader: HeaderSourceData? = null,
        val fromCache: Boolean,
        val nextCardPack: String?,
        val isCachedHeader: Boolean,
        val header: HeaderSourceData? = null,
        val metadata: List<PageDomainMetadataItem>? = null,
        val cards: List<CardSourceData>,
        val seedData: List<SeedData>?,
    ) : FeedRetrievalStatus()

    data class Error(
        override val feedId: String,
        override val cachedHeader: HeaderSourceData? = null,
    ) : FeedRetrievalStatus()

}
