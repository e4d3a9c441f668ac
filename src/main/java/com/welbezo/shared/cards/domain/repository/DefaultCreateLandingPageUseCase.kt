/*
 * Maps a stream of page results so each loaded page reports its header through a callback and is
 * marked with the landing search state; every other result passes through unchanged.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultCreateLandingPageUseCase(
    private val hand: Flow<LoadedResult<PageDomainData>>,
) : CreateLandingPageUseCase {

    /**
     * The callback runs inside map, so it fires only while the flow is collected, once per loaded
     * emission with a non-null header.
     */
    override operator fun invoke(setHeader: (data: HeaderSourceData) -> Unit) = hand.map {
        when (it) {
            is LoadedResult.Loaded -> it.copy(
                data = it.data.also { newPageData ->
                    newPageData.header?.let { newHeaderData ->
                        setHeader.invoke(newHeaderData)
                    }
                }.copy(
                    searchState = SearchState.LANDING
                )
            )
            else -> it
        }
    }
}
