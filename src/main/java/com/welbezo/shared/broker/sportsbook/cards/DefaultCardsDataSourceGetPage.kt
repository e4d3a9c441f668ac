/*
 * Wraps a cards page response into a successful page result. Header, tabs, navigation, metadata,
 * starter pack and render id are forwarded to createSourceData together with the feed, its
 * filters, the page key and the tab-refresh predicate.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.CardsFeedResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.core.DataResult

internal suspend fun DefaultCardsDataSource.getPage(
    response: CardsPageResponse,
    key: String,
    isTabRefreshable: (List<String>) -> Boolean,
): DataResult<PageSourceData, Unit> {
    // A page with no card pack still gets a fixed empty feed, so the feed and filters handed on
    // below are never absent.
    val feed = response.cardPack ?: CardsFeedResponse("no_cards_available", emptyList(), null)

    // Only the Success branch is built here, so this function never yields the Unit failure side.
    return (DataResult.Success(
        createSourceData(
            header = response.header,
            tabs = response.tabs,
            navigationTabsResponse = response.navigation,
            filters = feed.filters,
            metadata = response.metadata,
            feed = feed,
            starterPack = response.starterPack,
            id = key,
            isTabRefreshable = isTabRefreshable,
            // The user's IP is only needed for event and my-bets pages
            userIp = if (key.contains("event/") || key.contains("mybets")) getIpAddress() else null,
            pageRenderId = response.pageRenderId
        )
    ))
}
