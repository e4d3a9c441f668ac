/*
 * Emits Loading first, then fetches the feed by key and params and emits either the fetched data
 * as a loaded result or an Error.
 */
package unnamed

import com.welbezo.shared.cards.domain.data.source.FeedSourceData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadedResult<FeedSourceData>>.feedFetch(
    repository: CardsFeedRepository,
    metaDataFeedId: String,
    paramsMap: Map<String, String>,
) {
    // Loading goes out before getFeed suspends, so collectors can show progress during the fetch.
    emit(LoadedResult.Loading())
    repository.cardsDataSource.getFeed(
        key = metaDataFeedId,
        params = paramsMap
    ).onSuccess {
        emit(it.asLoadedResult())
    }.onFailure {
        // No failure details are passed into this Error.
        emit(LoadedResult.Error())
    }
}
