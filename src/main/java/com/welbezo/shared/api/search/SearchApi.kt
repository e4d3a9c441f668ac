/*
 * Declares the trending-searches call and the qualifier name used to select the search HTTP
 * client.
 */
package com.welbezo.shared.api.search

import com.welbezo.shared.api.search.model.TrendingSearchesResponse
import com.welbezo.shared.core.DataResult

const val SEARCH_API_CLIENT = "SEARCH-API-CLIENT"

interface SearchApi{
    suspend fun fetchTrendingSearches(): DataResult<TrendingSearchesResponse, Unit> = throw NotImplementedError()
}
