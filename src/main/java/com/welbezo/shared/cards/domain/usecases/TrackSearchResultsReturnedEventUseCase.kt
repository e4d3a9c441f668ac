/*
 * Exposes mutable previous keyword, page number and tab alongside an invoke taking a page name,
 * keyword, feed, page number and tab.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData

interface TrackSearchResultsReturnedEventUseCase {
    var previousKeyword: String?
    var previousPageNumber: Int
    var previousTab: String?

    operator fun invoke(
        pageName: String,
        keyword: String?,
        feed: List<CardSourceData>,
        pageNumber: Int,
        selectedTab: String?,
    )
}
