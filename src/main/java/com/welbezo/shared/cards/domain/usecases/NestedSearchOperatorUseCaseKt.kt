/*
 * Search-feed helpers that set the search mode on page data and decide whether a disclaimer is
 * shown.
 */
@file:JvmName("NestedSearchOperatorUseCaseKt")

package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult

fun PageDomainData.asSearchFeedLoadedData(autoSearchEnabled: Boolean = false): LoadedResult<PageDomainData> {
    // Auto search yields AUTO_SEARCH and disables swipe-to-refresh; the default yields SEARCH with
    // refresh enabled.
    return copy(
        searchState = if (autoSearchEnabled) SearchState.AUTO_SEARCH else SearchState.SEARCH,
        swipeToRefreshIsEnabled = !autoSearchEnabled,
    ).asLoadedResult()
}

/**
 * A count of 0 gives null, so empty feeds get no disclaimer.
 */
fun getDisclaimerCard(feedCount: Int) = if (feedCount != 0) CardSourceData.DisclaimerCard() else null
