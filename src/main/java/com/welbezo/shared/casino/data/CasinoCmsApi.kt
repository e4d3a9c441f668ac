/*
 * Declares CMS layout access by route: a suspending flow of loaded results, a nullable direct
 * lookup, and per-route cache purge and fill.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

public interface CasinoCmsApi {
    public suspend fun getRoute(route: String): Flow<LoadedResult<CasinoCmsLayoutResponse>>

    public fun getRouteMaybe(route: String): CasinoCmsLayoutResponse?

    public fun purgeRouteCache(route: String)

    public fun cacheRoute(route: String)
}
