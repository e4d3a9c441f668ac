/*
 * Pages through one card pack's feed. invoke registers the pack with the pagination host. Whenever
 * the pack reaches AVAILABLE or ERROR, it listens for REQUESTED states and fetches a page for each
 * one. Every fetched page is stamped with a page number, seeded into the market update manager,
 * appended to a shared list and written to the deck cache. The pack then gets a fresh pagination
 * entry or moves to COMPLETED, and the flow emits all pages so far merged into one feed.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.FeedSourceData
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.pagination.PackPaginationStatus
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.CardDeckCacheItem
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

class DefaultHandleCardPackPaginationUseCase(
    private val dataSource: CardsDataSource,
    private val deckCache: CardDeckCache,
    private val marketDomainActions: MarketUpdateSource,
    private val createSeedDataFromSourceDataUseCase: SeedDataFromCardsSourceDataUseCase,
    private val paginationHost: CardPaginationHost
) : HandleCardPackPaginationUseCase {

    override fun resetPageNumbers() {
        paginationHost.resetPageNumbers()
    }

    /**
     * Returns null when no pack id is given, without asking the host.
     */
    override fun getPageNumber(initialCardPackId: String?): Int? {
        return initialCardPackId?.let { paginationHost.getPageNumber(it) }
    }

    override fun invoke(
        initialFeed: List<CardSourceData>,
        primaryTabId: String,
        secondaryTabId: String?,
        cardPackId: String,
        next: String,
    ): Flow<FeedSourceData> {
        // Registration is skipped only when next is "NONE" and the pack is already COMPLETED. With
        // "NONE" on a pack not yet completed, it still registers.
        if (next != "NONE" || paginationHost.getPaginationStatusSnapshot(cardPackId) != PackPaginationStatus.COMPLETED) {
            paginationHost.addPaginationWithCardPack(
                initialCardPackId = cardPackId,
                next = next
            )
        }

        // This mutable list is the scan seed and is kept across every restart of the inner flow,
        // so pages keep accumulating in place. It begins with the initial feed as page one.
        val data = arrayListOf(
            FeedSourceData(
                nextCardPack = next,
                feed = initialFeed
            )
        )

        // transformLatest cancels and restarts the inner collection on each AVAILABLE or ERROR
        // emission. The restart reuses the same accumulator.
        return paginationHost.waitForPaginationStatus(
            initialCardPackId = cardPackId,
            PackPaginationStatus.AVAILABLE,
            PackPaginationStatus.ERROR
        ).transformLatest {
            // Each REQUESTED state leads to one fetch, using that state's next cursor.
            emitAll(
                paginationHost.waitForPaginationStatus(
                    cardPackId,
                    PackPaginationStatus.REQUESTED
                ).scan(data) { accumulator, state ->
                    dataSource.getFeed(state.next).onSuccess {
                        val feedToAppend = it.feed
                        // This can be null if the host holds no page number for the pack, and then
                        // every item gets a null page number.
                        val pageNumber = getPageNumber(cardPackId)
                        feedToAppend.forEach { feedItem ->
                            feedItem.pageNumber = pageNumber
                        }

                        val seedData = createSeedDataFromSourceDataUseCase(it.feed)

                        (marketDomainActions as MarketUpdateManager).seedPage(
                            events = seedData.events,
                            markets = seedData.markets,
                            selections = seedData.selections
                        )

                        accumulator.add(it)

                        // The old entry is removed before the new cursor is added, so the pack
                        // keeps a single pagination entry.
                        if (it.nextCardPack != null) {
                            paginationHost.removePagination(initialCardPackId = cardPackId)
                            paginationHost.addPaginationWithCardPack(
                                initialCardPackId = cardPackId,
                                next = it.nextCardPack
                            )
                        } else {
                            paginationHost.movePaginationState(
                                initialCardPackId = cardPackId,
                                status = PackPaginationStatus.COMPLETED
                            )
                        }
                        
                        // The cache keeps the whole deck so far. It stores "NONE" when there is no
                        // further page, the same sentinel that the registration check at the top
                        // looks for.
                        deckCache.set(
                            primaryTabId = primaryTabId,
                            secondaryTabId = secondaryTabId,
                            feedId = cardPackId,
                            deckCacheItem = CardDeckCacheItem(
                                nextCardPackId = it.nextCardPack ?: "NONE",
                                deck = accumulator.flatMap { it.feed }
                            )
                        )

                    }.onFailure {
                        // On failure the accumulator is left as it was. The ERROR state also makes
                        // the outer flow emit again, which restarts listening.
                        paginationHost.movePaginationState(
                            initialCardPackId = cardPackId,
                            status = PackPaginationStatus.ERROR
                        )
                    }.getOrNull()
                    // scan always passes on the same list instance, so distinctUntilChangedBy
                    // compares sizes. A failed fetch leaves the size unchanged (for example 2
                    // stays 2) and so emits nothing, while the first emission is the single
                    // initial page. The map that follows takes the last page's cursor and keeps
                    // the first item for each widgetId.
                    accumulator
                }.distinctUntilChangedBy { cardData ->
                    cardData.size
                }.map { data ->
                    FeedSourceData(
                        nextCardPack = data.lastOrNull()?.nextCardPack,
                        feed = data.flatMap { it.feed }.distinctBy { it.widgetId }
                    )
                }
            )
        }
    }
}
