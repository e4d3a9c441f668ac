package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.Flow

interface SearchCardsOperator {
    /**
     * Exposed as a Flow, so collectors receive each new SearchDomainData.
     */
    val searchCardDomainData: Flow<SearchDomainData>
}
