/*
 * Returns a new cold flow on each call, and each collection runs feedFetch against this
 * repository's data source.
 */
package unnamed

import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import kotlinx.coroutines.flow.flow

class CardsFeedRepository(
    val cardsDataSource: CardsDataSource,
): FeedRepository {
    override fun invoke(metaDataFeedId: String, paramsMap: Map<String, String>) =
        flow { feedFetch(this@CardsFeedRepository, metaDataFeedId, paramsMap) }
}
