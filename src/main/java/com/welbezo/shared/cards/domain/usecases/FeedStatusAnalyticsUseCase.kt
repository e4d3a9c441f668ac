/*
 * Declares an invocable contract that returns nothing and takes page, tab, event, league and
 * search context plus a feed status and live count.
 */
package com.welbezo.shared.cards.domain.usecases

interface FeedStatusAnalyticsUseCase {
    operator fun invoke(
        page: String,
        primaryTabName: String?,
        secondaryTabName: String?,
        eventId: String?,
        leagueId: String?,
        feedStatus: String,
        liveCount: Int,
        searchQuery: String?
    )
}
