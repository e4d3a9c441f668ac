/*
 * Puts the four F2P use cases behind F2pDomainActions. Each method hands its arguments to one
 * injected use case and returns that use case's DataResult unchanged. The types set the game's
 * order: initializeGame may yield Eligible or Ineligible, and finalizeGame accepts only the
 * Eligible case. The scoreboard and eligibility lookups stand on their own.
 */
package com.welbezo.shared.casino.f2p.domain.actions

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.casino.f2p.domain.usecase.FinalizeGame
import com.welbezo.shared.casino.f2p.domain.usecase.GetPlayEligibility
import com.welbezo.shared.casino.f2p.domain.usecase.GetScoreboard
import com.welbezo.shared.casino.f2p.domain.usecase.InitializeGame
import com.welbezo.shared.core.DataResult

class DefaultF2pDomainActions(
    private val initializeGame: InitializeGame,
    private val finalizeGame: FinalizeGame,
    private val getScoreboard: GetScoreboard,
    private val getPlayEligibility: GetPlayEligibility
): F2pDomainActions {
    override suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit> =
        initializeGame.invoke(gameId)

    override suspend fun finalizeGame(initializedDomainData: InitializedDomainData.Eligible): DataResult<FinalizedDomainData, Unit> =
       finalizeGame.invoke(initializedDomainData)

    override suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit> =
        getScoreboard.invoke()

    override suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit> =
        getPlayEligibility.invoke(gameId)


}
