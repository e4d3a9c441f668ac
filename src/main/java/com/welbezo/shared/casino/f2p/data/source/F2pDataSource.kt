package com.welbezo.shared.casino.f2p.data.source

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.core.DataResult

/**
 * Data source interface responsible for delivering data related to Free-to-Play (F2P) features.
 *
 * Implementations of this interface provide access to scoreboard information,
 * play eligibility checks, game initialization, and related F2P operations.
 */
interface F2pDataSource {

    /**
     * Retrieves scoreboard data for the Free-to-Play experience.
     *
     * @return [DataResult] containing the loaded [ScoreboardDomainData]
     * or a failure result.
     */
    suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit>

    /**
     * Checks whether the user is eligible to participate in a Free-to-Play game.
     *
     * @param gameId The unique identifier of the casino game.
     * @return [DataResult] containing [PlayEligibilityDomainData]
     * describing eligibility state or a failure result.
     */
    suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit>

    /**
     * Initializes a Free-to-Play game session.
     *
     * @param gameId The unique identifier of the casino game.
     * @return [DataResult] containing [InitializedDomainData]
     * or a failure result.
     */
    suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit>

    /**
     * Finalizes a Free-to-Play game session.
     *
     * @param initializedDomainData Eligible initialization payload of the game.
     * @return [DataResult] containing [FinalizedDomainData]
     * or a failure result.
     */
    suspend fun finalizeGame(
        initializedDomainData: InitializedDomainData.Eligible
    ): DataResult<FinalizedDomainData, Unit>
}
