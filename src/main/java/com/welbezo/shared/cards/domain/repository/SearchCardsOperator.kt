package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface SearchCardsOperator {
    /**
     * Exposed as a Flow, so collectors receive each new search page result.
     */
    val searchCardDomainData: Flow<LoadedResult<PageDomainData>>
}
