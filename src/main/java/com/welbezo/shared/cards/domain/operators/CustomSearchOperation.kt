package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.repository.SearchQueryState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

fun interface CustomSearchOperation {
    /**
     * Can be written as a lambda; it may return null instead of a flow of loaded page results.
     */
    operator fun invoke(
        paramFlow: StateFlow<Map<String, String>>,
        metaDataFeedId: String,
        pageSourceData: PageSourceData?,
        cachedHeader: HeaderSourceData?,
        setup: CardsPageSetup,
        queryState: SearchQueryState,
    ): Flow<LoadedResult<PageDomainData>>?
}
