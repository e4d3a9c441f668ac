/*
 * Adapts the CMS API to the lobby data source contract. Reads pass each response through the
 * injected mappings. Save and remove calls forward the route unchanged to the API.
 */
package com.welbezo.shared.broker.sportsbook.casino

import com.welbezo.shared.casino.data.CasinoCmsApi
import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLobbyDataSource
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.mapLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultCasinoDataSource(
    private val mappings: CasinoDataSourceMappings,
    private val casinoCmsApi: CasinoCmsApi
) : CasinoLobbyDataSource {
    override suspend fun getLayouts(route: String): Flow<LoadedResult<CasinoLayoutTemplateSourceData>> {
        // Each emission of the API flow is converted on its own; mapLoaded keeps the result
        // wrapper, so the mappings receive only a bare response.
        return casinoCmsApi.getRoute(route).map { result: LoadedResult<CasinoCmsLayoutResponse> ->
            result.mapLoaded { response: CasinoCmsLayoutResponse ->
                mappings.toSourceData(response)
            }
        }
    }

    override fun getLayoutsMaybe(route: String): CasinoLayoutTemplateSourceData? {
        // A null from the API is returned as null without calling the mappings.
        return casinoCmsApi.getRouteMaybe(route)?.let { response: CasinoCmsLayoutResponse ->
            mappings.toSourceData(response)
        }
    }

    override fun saveLayouts(route: String) {
        casinoCmsApi.cacheRoute(route)
    }

    override fun removeLayoutsFromCache(route: String) {
        casinoCmsApi.purgeRouteCache(route)
    }
}
