/*
 * Sends the free-to-play wheel game requests: an eligibility check, starting a game, finishing it
 * with its session token, and reading the scoreboard. Each call builds its path from the shared
 * games root and a fixed segment in the companion, then adds headers or a query parameter. The
 * caller gets a DataResult back.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

/**
 * Free-to-play game API on the casino F2P client. The game id, account id and session token travel
 * as request headers, except the scoreboard, which takes the account id as a query parameter.
 * Failures come back as Unit, as F2pApi declares.
 */
internal class DefaultF2pApi(
    apiClient: ApiClient,
) : ApiInteraction(apiClient), F2pApi {

    /**
     * GET to "f2p/v1/games/play-eligibility"; both ids go out as headers, so the path is the same
     * for every game and account.
     */
    override suspend fun getPlayEligibility(
        gameId: String,
        accountId: String,
    ): DataResult<GetPlayEligibilityResponse, Unit> =
        get<GetPlayEligibilityResponse, Unit>("$GAMES_PATH/$PLAY_ELIGIBILITY") {
            header(GAME_ID, gameId)
            header(ACCOUNT_ID, accountId)
        }

    /**
     * Only the game id is sent here; no account id or token header is added.
     */
    override suspend fun initializeGame(gameId: String): DataResult<InitializeGameResponse, Unit> =
        post<InitializeGameResponse, Unit>("$GAMES_PATH/$INITIALIZE") {
            header(GAME_ID, gameId)
        }

    /**
     * The session token is sent with the game id on the finalize POST, so a caller needs a token
     * before it can finish a game.
     */
    override suspend fun finalizeGame(
        gameId: String,
        gameSessionToken: String,
    ): DataResult<FinalizeGameResponse, Unit> =
        post<FinalizeGameResponse, Unit>("$GAMES_PATH/$FINALIZE") {
            header(GAME_ID, gameId)
            header(GAME_SESSION_TOKEN, gameSessionToken)
        }

    /**
     * The account id goes in the query string here; it is not sent as a header.
     */
    override suspend fun getScoreboard(accountId: String): DataResult<GetScoreboardResponse, Unit> =
        get<GetScoreboardResponse, Unit>("$GAMES_PATH/$SCOREBOARD") {
            query(ACCOUNT_ID, accountId)
        }

    /**
     * Paths are joined as "$GAMES_PATH/<segment>", so a segment must not start with a slash or the
     * path would hold "//".
     */
    companion object {
        private const val GAMES_PATH = "f2p/v1/games"
        private const val PLAY_ELIGIBILITY = "play-eligibility"
        private const val INITIALIZE = "initialize"
        private const val FINALIZE = "finalize"
        private const val SCOREBOARD = "scoreboard"

        private const val GAME_ID = "gameId"
        /**
         * The same name, "accountId", serves as a header in getPlayEligibility and as a query
         * parameter in getScoreboard.
         */
        private const val ACCOUNT_ID = "accountId"
        private const val GAME_SESSION_TOKEN = "gameSessionToken"
    }
}
