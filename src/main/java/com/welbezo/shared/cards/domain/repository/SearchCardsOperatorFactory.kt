/*
 * Builds a search cards operator by wiring one page-data flow into three use cases and combining
 * them with the caller's query state, header setter and performance actions. The recent-query
 * repository and feature config come from the factory's constructor, while every other dependency
 * is supplied on each call.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

class SearchCardsOperatorFactory(
    private val recentQueryRepository: RecentQueryRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) {
    /**
     * The same hand flow goes to the landing-page, intermediate and page-listener use cases, so
     * all three read one source, and queryUpdates becomes the operator's state.
     */
    operator fun invoke(
        hand: Flow<LoadedResult<PageDomainData>>,
        queryUpdates: SearchQueryUpdates,
        recentSearchRepository: RecentSearchRepository,
        performanceProcessActions: PerformanceProcessActions,
        setHeaderWrapper: SetHeaderWrapper,
    ): SearchCardsOperator =
        DefaultSearchCardsOperator(
            createLandingPageUseCase = DefaultCreateLandingPageUseCase(
                hand = hand
            ),
            createSearchIntermediateUseCase = DefaultCreateSearchIntermediateUseCase(
                recentSearchRepository = recentSearchRepository,
                hand = hand
            ),
            listenForCardDealerPageDomainUseCase = DefaultListenForCardDealerPageDomainUseCase(hand),
            performanceProcessActions = performanceProcessActions,
            recentQueryRepository = recentQueryRepository,
            setHeaderWrapper = setHeaderWrapper,
            featureConfigDomainActions = featureConfigDomainActions,
            state = queryUpdates
        )
}
