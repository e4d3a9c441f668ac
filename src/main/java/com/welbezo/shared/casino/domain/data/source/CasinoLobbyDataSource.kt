/*
 * Defines layout access by route through a flow of load results, a nullable synchronous lookup,
 * and save and cache-removal calls.
 */
package com.welbezo.shared.casino.domain.data.source

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface CasinoLobbyDataSource {
    suspend fun getLayouts(route: String): Flow<LoadedResult<CasinoLayoutTemplateSourceData>>
    fun getLayoutsMaybe(route: String): CasinoLayoutTemplateSourceData?
    fun saveLayouts(route: String)
    fun removeLayoutsFromCache(route: String)
}

/**
 * Returns only the first category item, or null if there is none.
 */
fun CasinoLayoutTemplateSourceData.categories() =
  items.filterIsInstance<CasinoLayoutTemplateSourceItem.CategorySourceData>().firstOrNull()
