/*
 * Declares the contract for dealing the cards of a dealer page as a flow of loaded page domain
 * results. The caller passes in every collaborator the call uses, such as the dealer and header
 * operators, the search operator factories, the recent search repository, performance actions and
 * the deck cache. It also passes the page's parameter state flow and its query updates.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.cards.domain.operators.CardDealerOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.CasinoSearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.SearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.usecases.NestedSearchOperatorUseCase
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface DealHandByPageUseCase {
    /**
     * Because the call is suspend, it may suspend before it returns the flow; every emitted value
     * wraps page domain data in LoadedResult.
     */
    suspend operator fun invoke(
        dealerPage: DealerPage,
        searchFlag: Boolean,
        eventId: String,
        paramFlow: StateFlow<Map<String, String>>,
        queryUpdates: SearchQueryUpdates,
        cardDealerOperator: CardDealerOperator,
        searchOperatorFactory: SearchCardsOperatorFactory,
        casinoSearchOperatorFactory: CasinoSearchCardsOperatorFactory,
        nestedSearchOperatorUseCase: NestedSearchOperatorUseCase,
        recentSearchRepository: RecentSearchRepository,
        performanceProcessActions: PerformanceProcessActions,
        parlayEditorHandArgs: ParlayEditorHandArgs,
        cardsHeaderOperator: CardsHeaderOperator,
        deckCache: CardDeckCache,
    ): Flow<LoadedResult<PageDomainData>>
}
