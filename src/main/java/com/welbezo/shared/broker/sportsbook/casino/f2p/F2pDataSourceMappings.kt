package com.welbezo.shared.broker.sportsbook.casino.f2p

import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

/**
 * All four mappings share the name toGameDomainData and differ only by receiver type.
 */
@Suppress("ComplexInterface")
interface F2pDataSourceMappings {
    fun InitializeGameResponse.toGameDomainData(gameId: String, availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): InitializedDomainData
    /**
     * Requires the Eligible initialize result, because finalizing copies its game data and winning
     * prize index.
     */
    fun FinalizeGameResponse.toGameDomainData(initializedDomainData: InitializedDomainData.Eligible): FinalizedDomainData
    fun GetScoreboardResponse.toGameDomainData(availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): ScoreboardDomainData
    fun GetPlayEligibilityResponse.toGameDomainData(): PlayEligibilityDomainData
}
