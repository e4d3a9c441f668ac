/*
 * Provides trending sportsbook searches as a flow of LoadedResult values, reading searchCache
 * first and calling SearchApi only on a miss. On a hit the flow emits one Loaded value and
 * completes. On a miss it emits Loading, converts the API response's completions into
 * TrendingSearchesSourceData, stores successful results under one fixed key and then emits the
 * converted outcome. The work runs only when the flow is collected, so each new collection checks
 * the cache again.
 */
package com.welbezo.shared.broker.sportsbook.sportsbooksearch

import com.welbezo.shared.api.search.SearchApi
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.sportsbooksearch.domain.data.source.SportsbookSearchDataSource
import com.welbezo.shared.sportsbooksearch.domain.data.source.TrendingSearchesSourceData
import com.welbezo.shared.sportsbooksearch.domain.data.source.TrendingSearchesSourceDataItem
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultSportsbookSearchDataSource(
    private val searchApi: SearchApi,
    val deviceIdCacheStore: CacheStore,
    private val cache: CacheStore,
    private val searchCache: CacheStore
) : SportsbookSearchDataSource {

    // Serves cached trending searches when present; otherwise fetches them and caches the result for an hour.
    override suspend fun fetchTrendingSearches(): Flow<LoadedResult<TrendingSearchesSourceData>> =
        flow {
            // The lookup is typed by class and keyed by TRENDING_CACHE_KEY, so it finds only what
            // the putItem call below wrote under that same key.
            val trendingSearchCache = searchCache.getCacheOrNull<TrendingSearchesSourceData>(TrendingSearchesSourceData::class, TRENDING_CACHE_KEY)
            if(trendingSearchCache != null) {
                // A cache hit skips Loading entirely, so collectors cannot assume that Loading is
                // always emitted first.
                emit(LoadedResult.Loaded(trendingSearchCache))
            } else {
                // Loading is emitted before the suspending network call so that collectors can
                // show progress while it runs.
                emit(LoadedResult.Loading())
                // Completions map one to one and in order: objectId becomes id and expression is
                // kept.
                searchApi.fetchTrendingSearches()
                    .mapSuccess { response ->
                        response.completions.map { completionsEntity ->
                            TrendingSearchesSourceDataItem(
                                id = completionsEntity.objectId,
                                expression = completionsEntity.expression
                            )
                        }.let { completionsSourceDataItems ->
                            TrendingSearchesSourceData(
                                items = completionsSourceDataItems
                            )
                        }
                    }.onSuccess { trendingSearchesSourceData ->
                        searchCache.putItem(
                            trendingSearchesSourceData,
                            TRENDING_CACHE_KEY,
                            1.hours
                        )
                    }.also { trendingSearchesSourceData ->
                        emit(trendingSearchesSourceData.toLoadedResult())
                    }
            }

        }

    companion object {
        /**
         * The same key is used for reading and writing, so changing it leaves any entries stored
         * under the old key unreachable.
         */
        private const val TRENDING_CACHE_KEY = "trending"
    }
}
