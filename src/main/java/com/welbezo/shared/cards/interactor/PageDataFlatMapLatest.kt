/*
 * Takes one upstream pair of a page result and a string map. The provider builds a screen
 * view-data flow from both parts, and ScreenViewDataMapFlow wraps each screen as a loaded
 * ViewState. All of it is emitted into the caller's collector before invoke returns.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PageDataFlatMapLatest(
    private val provider: DefaultCardDealerProvider,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<CardScreenViewData, CardScreenErrorViewData>>,
        stateAndMapPair: Pair<LoadedResult<PageDomainData>, Map<String, String>>
    ) {
        val (loadedPageData, data) = stateAndMapPair
        ScreenViewDataMapFlow(provider.getPageDataFlow(loadedPageData, data)).also {
            collector.emitAll(it)
        }
    }
}
