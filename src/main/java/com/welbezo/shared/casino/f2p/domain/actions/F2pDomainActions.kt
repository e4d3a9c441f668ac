/*
 * Declares the F2P game operations as suspend calls. Each returns a DataResult whose second type
 * argument is Unit.
 */
package com.welbezo.shared.casino.f2p.domain.actions

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.core.DataResult

interface F2pDomainActions {
    suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit>
    /**
     * Takes only InitializedDomainData.Eligible, so a caller must check the result of
     * initializeGame before it can finalize.
     */
    suspend fun finalizeGame(initializedDomainData: InitializedDomainData.Eligible): DataResult<FinalizedDomainData, Unit>
    suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit>
    /**
     * Looks up eligibility by game id alone, without an earlier initializeGame call.
     */
    suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit>
}
