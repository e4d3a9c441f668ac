/*
 * Turns each loaded page from hand into a search screen with recent searches at the top. It
 * combines the repository's recent-search stream with hand, so a new page or a change in recent
 * searches rebuilds the result. The latest recent searches are read again from the repository on
 * each run. Results that are not Loaded pass through unchanged.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public class DefaultCreateCasinoSearchIntermediateUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    private val hand: Flow<LoadedResult<PageDomainData>>,
) : CreateSearchIntermediateUseCase {

    /**
     * Returns null when the repository has no recent searches or an empty query list, so no card
     * is added then.
     */
    internal fun getRecentSearchCardSourceData(): CardSourceData? {
        return recentSearchRepository.getRecentSearches()
            ?.queries
            ?.takeIf { it.isNotEmpty() }
            ?.let { queries ->
                CardSourceData.SearchSectionCardSourceData(
                    queries,
                    true,
                    "Recent searches",
                    "recentSearches",
                )
            }
    }

    /**
     * combine emits only after both streams have emitted at least once; after that, any new value
     * from either one runs the lambda again.
     */
    override fun invoke(setHeader: (HeaderSourceData) -> Unit): Flow<LoadedResult<PageDomainData>> {
        return flow {
            emitAll(
                combine(recentSearchRepository.listenForRecentSearches(), hand) { _, result ->
                    when (result) {
                        is LoadedResult.Loaded -> {
                            val recentSearchesCardSource = getRecentSearchCardSourceData()

                            // The header goes to the caller through setHeader each time a loaded
                            // page arrives, and the page copy keeps its header too.
                            result.data.header?.let { header -> setHeader(header) }

                            LoadedResult.Loaded(
                                result.data.copy(
                                    backgroundColor = "#000000",
                                    searchState = SearchState.SEARCH,
                                    feed = LoadedResult.Loaded(
                                        buildList {
                                            // Adds null when there are no recent searches. Null
                                            // entries are dropped once the list is built.
                                            add(recentSearchesCardSource)

                                            // The searchSpacingCardSourceData entry goes in only
                                            // when a recent-search card sits above a loaded,
                                            // non-empty feed. Example: with recent searches and a
                                            // three-card feed, the list is recent card, spacer,
                                            // three cards.
                                            val combinedFeed = if (recentSearchesCardSource != null && (result.data.feed as? LoadedResult.Loaded)?.data?.isNotEmpty() == true) {
                                                searchSpacingCardSourceData
                                            } else {
                                                null
                                            }

                                            add(combinedFeed)

                                            // A feed that is not Loaded adds no cards, so the
                                            // output feed is always Loaded and may hold only the
                                            // recent card or be empty.
                                            addAll((result.data.feed as? LoadedResult.Loaded)?.data.orEmpty())
                                        }.filterNotNull(),
                                    )
                                )
                            )
                        }
                        else -> result
                    }
                }
            )
        }
    }
}
