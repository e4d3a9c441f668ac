/*
 * Rewrites each page emission from the hand flow for search. Every loaded page gets a black
 * background and the SEARCH state. If its header is a search header, that header is passed to
 * setHeader with its query either kept or cleared. Loading and other results that are not loaded
 * pass through unchanged.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData.SearchSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultListenForCardDealerPageDomainUseCase(
    private val hand: Flow<LoadedResult<PageDomainData>>
) : ListenForCardDealerPageDomainUseCase {

    private fun modifyPageData(
        pageDomainData: LoadedResult<PageDomainData>,
        queryState: SearchQueryState,
        setHeader: (HeaderSourceData) -> Unit
    ): LoadedResult<PageDomainData> {
        var modifiedPageData = pageDomainData

        if (pageDomainData is LoadedResult.Loaded) {
            val newData = pageDomainData.data.copy(
                backgroundColor = "#000000",
                searchState = SearchState.SEARCH
            )
            val newModifiedPageData = newData.asLoadedResult()
            val header = pageDomainData.data.header as? SearchSourceData
                ?: return newModifiedPageData
            // When there are no primary tabs, search counts as active.
            val isSearchActive =
                pageDomainData.data.navigationTabs.primaryTabs.firstOrNull()?.isActive ?: true
            // Example: the query "abc" typed without a keyboard submission, with the first tab
            // active, is kept. The same query after a keyboard submission is cleared.
            val keepSearchQuery =
                queryState.query.isNotBlank() && !queryState.keyboardSubmission && isSearchActive

            // setHeader is called once for each loaded emission that has a search header, before
            // that page goes downstream.
            modifiedPageData = if (keepSearchQuery) {
                setHeader(header)
                newModifiedPageData
            } else {
                setHeader(header.copy(query = null))
                newData.copy(header = header.copy(query = null)).asLoadedResult()
            }
        }

        return modifiedPageData
    }

    override fun invoke(
        queryState: SearchQueryState,
        setHeader: (HeaderSourceData) -> Unit
    ): Flow<LoadedResult<PageDomainData>> {
        return hand.map {
            modifyPageData(
                pageDomainData = it,
                queryState = queryState,
                setHeader = setHeader
            )
        }
    }
}
