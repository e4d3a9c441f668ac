/*
 * Assembles feed source data from a cards feed response. The next-pack value passes straight
 * through, while cards (tagged with the given key), starter pack and filters go through the data
 * source's builders.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.CardsFeedResponse
import com.welbezo.shared.cards.domain.data.source.FeedSourceData

internal fun DefaultCardsDataSource.createFeedSourceData(response: CardsFeedResponse, key: String): FeedSourceData {
    return FeedSourceData(
        nextCardPack = response.next,
        feed = createFeedItems(response.cards, entityId = key),
        seedData = createStarterPack(response.starterPack),
        filters = createFilterSourceDataFromResponse(response.filters)
    )
}
