package com.welbezo.shared.casino.domain.data.source

import kotlinx.coroutines.flow.o

interface CasinoLobbyDataSource {
    suspend fun getLayouts(route: String): o<*>
    /**
     * Unlike getLayouts, this does not suspend and may return null.
     */
    fun getLayoutsMaybe(route: String): CasinoLayoutTemplateSourceData?
    fun saveLayouts(route: String)
    fun removeLayoutsFromCache(route: String)
}
