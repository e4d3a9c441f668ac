/*
 * Builds the search page by combining a source page flow with recent-search updates. Every
 * combined value yields a Loaded page with empty navigation tabs, a fixed dark background and the
 * search state. A header is pushed through a callback as a side effect. A recent-searches card,
 * plus a spacing card when more cards follow it, goes ahead of the feed's own cards.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DefaultCreateSearchIntermediateUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    private val hand: Flow<LoadedResult<PageDomainData>>,
) : CreateSearchIntermediateUseCase {
    /**
     * Returns at most two cards, reading the repository at call time. With non-empty queries and
     * moreCardsExist true, you get the recent-searches card then the spacing card. With queries
     * and false, only the recent-searches card. With null or empty queries, an empty list whatever
     * the flag.
     */
    private fun insertRecentSearches(moreCardsExist: Boolean): List<CardSourceData> =
        listOf(
            recentSearchRepository.getRecentSearches()?.queries?.takeIf { it.isNotEmpty() }?.let {
                CardSourceData.SearchSectionCardSourceData(
                    searches = it,
                    isRecentSearch = true,
                    title = "Recent searches",
                    widgetId = "recentSearches",
                )
            },
        ).let { list ->
            list + list.lastOrNull()?.let {
                // lastOrNull is null when no recent-searches card was made, so spacing is never
                // added on its own. filterNotNull then drops the leftover nulls.
                if (moreCardsExist) {
                    searchSpacingCardSourceData
                } else {
                    null
                }
            }
        }.filterNotNull()

    /**
     * Nothing runs until the returned flow is collected, and setHeader is called again on every
     * combined emission.
     */
    override operator fun invoke(setHeader: (HeaderSourceData) -> Unit) =
        flow {
            combine(
                hand,
                recentSearchRepository.listenForRecentSearches(),
            ) { data, searches ->
                if (data is LoadedResult.Loaded) {
                    // The header is pushed only when the page has one. Otherwise the last header
                    // set stays in place.
                    data.data.header?.let(setHeader)

                    LoadedResult.Loaded(
                        data.data.copy(
                            navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
                            feed =
                                LoadedResult.Loaded(
                                    insertRecentSearches(data.data.feed.ifLoaded()?.isNotEmpty() ?: false) +
                                        (data.data.feed.ifLoaded()?.filter { it !is CardSourceData.DisclaimerCard } ?: listOf()),
                                ),
                            backgroundColor = "#121212",
                            searchState = SearchState.SEARCH,
                        ),
                    )
                } else {
                    // The fallback resets to the default search header and shows only recent
                    // searches, without spacing.
                    setHeader(HeaderSourceData.SearchSourceData())
                    LoadedResult.Loaded(
                        PageDomainData(
                            id = "search",
                            navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
                            feed = LoadedResult.Loaded(insertRecentSearches(false)),
                            backgroundColor = "#121212",
                            searchState = SearchState.SEARCH,
                        ),
                    )
                }
            }.let {
                // No value is emitted until both the page flow and the recent-search flow have
                // produced at least once.
                emitAll(it)
            }
        }
}
