/*
 * Declares a single-method use case, implementable as a lambda, that streams loaded page data for
 * a search query state and receives a setHeader callback for passing headers back.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

fun interface ListenForCardDealerPageDomainUseCase {

    operator fun invoke(
        queryState: SearchQueryState,
        setHeader: (header: HeaderSourceData) -> Unit
    ): Flow<LoadedResult<PageDomainData>>

}
