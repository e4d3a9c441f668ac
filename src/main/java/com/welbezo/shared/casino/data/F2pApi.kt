/*
 * Declares the free-to-play calls: an eligibility check per game and account, game initialization,
 * finalization with a session token, and a per-account scoreboard. Each suspends and returns a
 * DataResult whose error side is Unit, so a failure carries no detail.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.core.DataResult

public interface F2pApi {
    public suspend fun getPlayEligibility(
        gameId: String,
        accountId: String,
    ): DataResult<GetPlayEligibilityResponse, Unit>

    public suspend fun initializeGame(gameId: String): DataResult<InitializeGameResponse, Unit>

    public suspend fun finalizeGame(
        gameId: String,
        gameSessionToken: String,
    ): DataResult<FinalizeGameResponse, Unit>

    public suspend fun getScoreboard(accountId: String): DataResult<GetScoreboardResponse, Unit>
}
