package unnamed

import com.welbezo.shared.cards.domain.data.source.CardsDataSource

/**
 * The data source is public so feedFetch can call getFeed.
 */
class CardsFeedRepository(
    val cardsDataSource: CardsDataSource,
): FeedRepository
