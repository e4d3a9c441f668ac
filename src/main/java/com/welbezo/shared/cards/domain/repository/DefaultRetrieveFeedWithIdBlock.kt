/*
 * Turns refresh signals into a stream of feed states for one feed id, backed by a deck cache keyed
 * by feed and tab ids. Each signal first emits Loading, then shows a cached deck and optionally
 * refetches it, or fetches it when the cache has none. fetchAndEmit stores successful results in
 * the cache and emits Loaded, and createLoaded builds the Loaded status that both paths share.
 * Only a cache miss reports Error when the fetch fails.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * The class holds no cache of its own, so every call reads and writes whatever deckCache the
 * caller passes in.
 */
class DefaultRetrieveFeedWithIdBlock(private val dataSource: CardsDataSource) :
    RetrieveFeedWithIdBlock {

    /**
     * The refresh flow gets a value emitted at start so the first load runs without an outside
     * signal. transformLatest cancels a fetch still running when refreshDeck emits again, so only
     * the newest request emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        feedId: String,
        selectedNavigation: SelectedNavigation,
        refreshDeck: SharedFlow<Unit>,
        metadata: List<PageDomainMetadataItem>,
        cachedHeader: HeaderSourceData?,
        pageKey: String,
        searchQuery: String?,
        refreshOnTabChange: Boolean,
        deckCache: CardDeckCache
    ): Flow<FeedRetrievalStatus> =
        refreshDeck.onStart { this.emit(Unit) }.transformLatest {
            // Set to retrieving to say we are doing something
            val deckFromCache = deckCache.get(feedId)
            // Missing tab ids become empty strings, and these are the primary and secondary keys
            // that fetchAndEmit later passes to deckCache.set.
            val primaryId = selectedNavigation.selectedPrimaryTabId ?: ""
            val secondaryId = selectedNavigation.selectedSecondaryTabId ?: ""

            // Both branches emit the same Loading status; a cache hit also calls moveToFront with
            // the primary tab id and the feed id.
            if (deckFromCache != null) {
                this.emit(
                    FeedRetrievalStatus.Loading(
                        feedId,
                        cachedHeader
                    )
                )
                deckCache.moveToFront(
                    selectedNavigation.selectedPrimaryTabId ?: "", feedId
                )
            } else {
                this.emit(
                    FeedRetrievalStatus.Loading(
                        feedId,
                        cachedHeader
                    )
                )
            }
            // If we do not have it in cache, get the deck then set it.
            if (deckFromCache == null) {
                // showError is true because there is no cached deck to fall back on, so a failed
                // fetch ends in Error instead of leaving the collector on Loading.
                fetchAndEmit(
                    feedId,
                    pageKey,
                    deckCache,
                    primaryId,
                    secondaryId,
                    cachedHeader,
                    metadata,
                    showError = true
                )
            } else {
                // We have the deck in cache show that first
                this.emit(
                    createLoaded(
                        cachedHeader,
                        feedId,
                        metadata,
                        deckFromCache.deck,
                        deckFromCache.nextCardPackId,
                        null,
                        true
                    )
                )

                // while maintaining deck in cache, if we NEED to refresh do so
                if (refreshOnTabChange) {
                    // A failed refresh emits nothing here, so the cached Loaded stays the latest
                    // status, while a success emits a second Loaded with fromCache false.
                    fetchAndEmit(
                        feedId,
                        pageKey,
                        deckCache,
                        primaryId,
                        secondaryId,
                        cachedHeader,
                        metadata,
                        showError = false
                    )
                }
            }
        }

    private suspend fun FlowCollector<FeedRetrievalStatus>.fetchAndEmit(
        feedId: String,
        pageKey: String,
        deckCache: CardDeckCache,
        primaryId: String,
        secondaryId: String,
        cachedHeader: HeaderSourceData?,
        metadata: List<PageDomainMetadataItem>,
        showError: Boolean
    ) {
        // getOrNull turns any failed result into null, so the error detail is dropped and only
        // showError decides what the collector sees.
        val feedResult = dataSource.getFeed(
            key = feedId,
            pageKey = pageKey
        ).getOrNull()

        if (feedResult != null) {
            // If nextCardPack is null, the cache stores "NONE" but the emitted status carries
            // null, so a later cache hit for this feed emits Loaded with nextCardPack "NONE".
            deckCache.set(
                primaryId,
                secondaryId,
                feedId,
                CardDeckCacheItem(
                    deck = feedResult.feed,
                    nextCardPackId = feedResult.nextCardPack ?: "NONE"
                )
            )
            this.emit(
                createLoaded(
                    cachedHeader,
                    feedId,
                    metadata,
                    feedResult.feed,
                    feedResult.nextCardPack,
                    feedResult.seedData,
                    false
                )
            )
        } else if (showError) {
            this.emit(
                FeedRetrievalStatus.Error(
                    feedId,
                    cachedHeader
                )
            )
        }
    }

    /**
     * hydrateCacheFirst becomes fromCache, and isCachedHeader is true whenever a header was passed
     * in; the cache-hit path passes null seedData because the cache item holds only the deck and
     * the next pack id.
     */
    private fun createLoaded(
        cachedHeader: HeaderSourceData?,
        feedId: String,
        metadata: List<PageDomainMetadataItem>,
        deck: List<CardSourceData>,
        nextCardPackId: String?,
        seedData: List<SeedData>?,
        hydrateCacheFirst: Boolean
    ) = FeedRetrievalStatus.Loaded(
        feedId = feedId,
        fromCache = hydrateCacheFirst,
        nextCardPack = nextCardPackId,
        isCachedHeader = cachedHeader != null,
        header = cachedHeader,
        metadata = metadata,
        cards = deck,
        seedData = seedData
    )
}
