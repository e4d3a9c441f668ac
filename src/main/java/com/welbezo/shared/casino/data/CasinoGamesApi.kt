/*
 * Declares RGS game list loading with current-state and live flags; the cache fill and purge calls
 * take only liveOnly.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.RgsGameListResponse
import com.welbezo.shared.core.DataResult

public interface CasinoGamesApi {
    public suspend fun getRgsGameList(
        currentStateOnly: Boolean,
        liveOnly: Boolean,
    ): DataResult<RgsGameListResponse, Unit>

    public fun cacheGamesList(liveOnly: Boolean)

    public fun purgeGamesListCache(liveOnly: Boolean)
}
