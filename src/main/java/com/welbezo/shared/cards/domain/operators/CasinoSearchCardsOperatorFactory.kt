/*
 * Builds a DefaultCasinoSearchCardsOperator from a caller-supplied page flow, query updates,
 * recent search repository and header callback. The same hand flow is handed to the intermediate
 * use case and also drives the page listener, so both see the same page emissions. The query state
 * and setHeader callback are forwarded unchanged.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.domain.repository.DefaultCreateCasinoSearchIntermediateUseCase
import com.welbezo.shared.cards.domain.repository.ListenForCardDealerPageDomainUseCase
import com.welbezo.shared.cards.domain.repository.RecentQueryRepository
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The recentQueryRepository is held by the factory and shared by every operator it creates, while
 * all other dependencies are supplied on each invoke call.
 */
class CasinoSearchCardsOperatorFactory(private val recentQueryRepository: RecentQueryRepository) {
    /**
     * setHeader is passed on as is and also accepts null.
     */
    operator fun invoke(
        hand: Flow<LoadedResult<PageDomainData>>,
        queryUpdates: SearchQueryUpdates,
        recentSearchRepository: RecentSearchRepository,
        setHeader: (HeaderSourceData?) -> Unit
    ): CasinoSearchCardsOperator =
        DefaultCasinoSearchCardsOperator(
            createSearchIntermediateUseCase = DefaultCreateCasinoSearchIntermediateUseCase(
                recentSearchRepository = recentSearchRepository,
                hand = hand
            ),
            // Ignores the query and marks every loaded page as a search result
            listenForCardDealerPageDomainUseCase = ListenForCardDealerPageDomainUseCase { _, _ ->
                hand.map { pageDomainData ->
                    if (pageDomainData is LoadedResult.Loaded) {
                        // A Loaded page is rebuilt with copy so that only its searchState differs
                        // from the incoming data, while every other LoadedResult state passes
                        // through unchanged.
                        LoadedResult.Loaded(
                            pageDomainData.data.copy(
                                searchState = SearchState.SEARCH
                            )
                        )
                    } else pageDomainData
                }
            },
            recentQueryRepository = recentQueryRepository,
            state = queryUpdates,
            setHeader = setHeader
        )
}
