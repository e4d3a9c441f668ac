/*
 * Suspending call returning a flow of untyped Any values, so callers must cast.
 */
package com.welbezo.shared.sportsbooksearch.domain.data.source

import kotlinx.coroutines.flow.Flow

interface SportsbookSearchDataSource {
    suspend fun fetchTrendingSearches(): Flow<Any>
}
