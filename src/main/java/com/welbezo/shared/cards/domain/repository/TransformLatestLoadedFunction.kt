/*
 * Builds the handler that a flow transform runs for each page source result. Errors and
 * unavailability are emitted again as new empty results, and loading is emitted only when
 * emitLoading is set. A loaded page records its active tab ids and its feed in deckCache. It then
 * emits everything from an inner flow, which merges tab refresh triggers with the polled call,
 * drops repeated triples and deals cards for the latest triple only.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

// Handles each page source result; a loaded page stores its active tabs in the deck cache
// and is then followed by the flow of its cards.
internal fun <T, R> invokeTransformLatestLoaded(
    emitLoading: Boolean,
    deckCache: CardDeckCache,
    forceTabRefresh: Flow<T>,
    refreshTabs: suspend FlowCollector<Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>>.(T) -> Unit,
    polledExcludedCall: (PageSourceData) -> suspend FlowCollector<Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>>.() -> Unit,
    dealCards: (PageSourceData) -> suspend FlowCollector<LoadedResult<R>>.(Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>) -> Unit,
    handleError: suspend FlowCollector<LoadedResult<R>>.(Throwable) -> Unit,
): suspend FlowCollector<LoadedResult<R>>.(LoadedResult<PageSourceData>) -> Unit = { result ->
    when (result) {
        is LoadedResult.Error -> emit(LoadedResult.Error())
        is LoadedResult.Loaded -> {
            val data = result.data
            // If there are no navigation tabs or no active primary tab, the primary key falls back
            // to an empty string.
            val primaryId = data.navigationTabs?.primaryTabs?.firstOrNull { it.isActive }?.id ?: ""
            // The secondary tab is looked for only in the group tied to the active primary tab,
            // and a missing group or a group with no active entry gives null.
            val secondaryId = data.navigationTabs?.secondaryTabs?.firstOrNull { it.primaryTabId == primaryId }
                ?.secondaryTabs?.firstOrNull { it.isActive }?.id
            // A missing secondary id is stored as an empty string, and a missing nextCardPack is
            // stored as the marker NONE.
            deckCache.set(
                primaryId,
                secondaryId ?: "",
                data.id,
                CardDeckCacheItem(data.feed, data.nextCardPack ?: "NONE"),
            )
            val polledExcludedCallFlow = flow(polledExcludedCall(data))
            // transformLatest cancels dealCards for an earlier triple as soon as a new distinct
            // triple arrives.
            val innerFlow = merge(forceTabRefresh.transform(refreshTabs), polledExcludedCallFlow)
                .distinctUntilChanged()
                .transformLatest(dealCards(data))
            // catch handles only failures from the inner flow and dealCards, not from downstream
            // collectors, and handleError decides what to emit in their place.
            emitAll(innerFlow.catch(handleError))
        }
        is LoadedResult.Loading -> if (emitLoading) {
            emit(LoadedResult.Loading())
        }
        is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
    }
}
