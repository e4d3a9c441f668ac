/*
 * Declares a suspending contract that turns search query updates, a page setup and a parameter
 * StateFlow into a Flow of loaded page data, using a header operator and deck cache the caller
 * passes in.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.CustomSearchOperation
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NestedSearchOperatorUseCase {
    /**
     * Tab id pair and custom search operation default to null; callers that skip them must name
     * later arguments, since required parameters follow the defaults.
     */
    suspend operator fun invoke(
        queryUpdates: SearchQueryUpdates,
        setup: CardsPageSetup,
        paramFlow: StateFlow<Map<String, String>>,
        currentTabId: Pair<String, String?>? = null,
        customSearchOperation: CustomSearchOperation? = null,
        cardsHeaderOperator: CardsHeaderOperator,
        cardDeckCache: CardDeckCache,
    ): Flow<LoadedResult<PageDomainData>>

}
