/*
 * Declares game launch: a suspending call returning a web launch response or a GameLaunchApiError,
 * plus an exposed runtime domain string.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.GameLaunchApiError
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.core.DataResult

public interface CasinoGameRuntimeApi {
    public val runtimeDomain: String

    public suspend fun launchGame(
        gameId: String,
        aggregator: String,
    ): DataResult<GameLaunchApiResponse.Web, GameLaunchApiError>
}
