/*
 * Turns search query updates into a stream of search pages. Queries are debounced, and each one
 * cancels the work for the previous query. Short queries show an intermediate page, and longer
 * ones show a loading page before the dealer results. The previous query kept in
 * recentQueryRepository decides whether the loading page is shown, and firstEmission decides
 * whether the debounce waits.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.domain.repository.CreateSearchIntermediateUseCase
import com.welbezo.shared.cards.domain.repository.ListenForCardDealerPageDomainUseCase
import com.welbezo.shared.cards.domain.repository.RecentQueryRepository
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.core.LoadedResult
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest

internal class DefaultCasinoSearchCardsOperator(
    private val createSearchIntermediateUseCase: CreateSearchIntermediateUseCase,
    private val listenForCardDealerPageDomainUseCase: ListenForCardDealerPageDomainUseCase,
    private val recentQueryRepository: RecentQueryRepository,
    state: SearchQueryUpdates,
    setHeader: (HeaderSourceData?) -> Unit
) : CasinoSearchCardsOperator {

    /**
     * After the first query, debounce waits 300 ms after each new query, so only the last of a
     * fast burst of keystrokes reaches the search; the lambda runs during collection, after
     * construction has set firstEmission to true.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override val searchCardDomainData: Flow<LoadedResult<PageDomainData>> = state
        .listenForQueries()
        .debounce {
            // No debounce for the first emission.
            if (firstEmission) {
                firstEmission = false
                0.milliseconds
            } else {
                DEBOUNCE_MILLIS.milliseconds
            }
        }
        .transformLatest { queryState ->
            val queryText = queryState.query

            // For example "ab" gives the intermediate page, while "ab" with ignoreCharacterCount
            // set goes on to the search.
            if (queryText.length < 3 && queryState.ignoreCharacterCount.not()) {
                // Clear the cached value, so it will trigger the receipt of data when they enter 3+ characters.
                recentQueryRepository.updatePreviousQuery(null)

                createSearchIntermediateUseCase(setHeader).collect { loadedData ->
                    emit(loadedData)
                }
            } else {
                if (recentQueryRepository.getPreviousQuery() != queryText) {
                    // show loading only if the query is different.
                    emit(
                        LoadedResult.Loaded(
                            PageDomainData(
                                id = "loading",
                                navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
                                feed = LoadedResult.Loaded(
                                    listOf(
                                        CardSourceData.SpacingCardSourceData(spacing = 20),
                                        CardSourceData.LoadingCardSourceData()
                                    )
                                ),
                                backgroundColor = "#000000",
                                searchState = SearchState.SEARCH
                            )
                        )
                    )
                }

                // The query is stored before collecting, so a later query with the same text skips
                // the loading page; the short-query branch resets it to null, so the next query of
                // 3 or more characters always shows the loading page.
                recentQueryRepository.updatePreviousQuery(queryText)

                // transformLatest cancels this collection as soon as a newer query passes the
                // debounce.
                listenForCardDealerPageDomainUseCase(queryState, setHeader).collect { loadedData ->
                    emit(loadedData)
                }
            }
        }

    /**
     * Shared by every collector of this instance, so only the very first query it sees skips the
     * delay.
     */
    private var firstEmission = true

    companion object {
        const val DEBOUNCE_MILLIS = 300L
    }
}
