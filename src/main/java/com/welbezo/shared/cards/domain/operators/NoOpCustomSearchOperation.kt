/*
 * Search operation that ignores every argument and always returns null instead of a page flow.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.repository.SearchQueryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class NoOpCustomSearchOperation : CustomSearchOperation {
    override fun invoke(
        paramFlow: StateFlow<Map<String, String>>,
        metaDataFeedId: String,
        pageSourceData: PageSourceData?,
        cachedHeader: HeaderSourceData?,
        setup: CardsPageSetup,
        queryState: SearchQueryState
    ): Flow<LoadedResult<PageDomainData>>? {
        // Null means no result flow at all, which differs from a flow that emits a loading or
        // error result, so callers must handle the null case before collecting anything.
        return null
    }
}
