package unnamed

import com.welbezo.shared.cards.domain.data.source.FeedSourceData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * Loads a cards feed by its id; the flow emits Loading first, then the loaded feed or an Error.
 */
interface FeedRepository {
    operator fun invoke(metaDataFeedId: String, paramsMap: Map<String, String>): Flow<LoadedResult<FeedSourceData>>

    fun searchFeed(metaDataFeedId: String, paramsMap: Map<String, String>): Flow<LoadedResult<FeedSourceData>> =
        invoke(metaDataFeedId, paramsMap)
}
