/*
 * Exposes search page data as a flow of LoadedResult values.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface CasinoSearchCardsOperator {
    val searchCardDomainData: Flow<LoadedResult<PageDomainData>>
}
