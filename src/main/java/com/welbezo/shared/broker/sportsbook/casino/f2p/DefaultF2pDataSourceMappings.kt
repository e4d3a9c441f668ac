package com.welbezo.shared.broker.sportsbook.casino.f2p

import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultF2pDataSourceMappings: F2pDataSourceMappings {
    /**
     * Both branches build GameDomainData from the passed gameId and the mapped prizes. The when
     * has no else branch, so a new response subtype fails to compile here until it is handled.
     */
    override fun InitializeGameResponse.toGameDomainData(gameId: String, availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): InitializedDomainData {
        return when (this) {
            is InitializeGameResponse.Eligible -> {
                val gameDomainData = GameDomainData(
                    gameId = gameId,
                    prizes = this.prizes.map { prize -> prize.toDomainPrize(availableGames) },
                    casinoSegment = casinoSegment
                )

                // casinoSegment is stored both inside gameDomainData and on the Eligible result
                // itself.
                InitializedDomainData.Eligible(
                    gameDomainData = gameDomainData,
                    accountId = this.accountId,
                    casinoSegment = this.casinoSegment,
                    gameSessionToken = this.gameSessionToken,
                    winningPrizeIndex = this.winningPrizeIndex
                )
            }
            is InitializeGameResponse.Ineligible -> {
                // An Ineligible response supplies no segment, so its game data gets a null
                // casinoSegment.
                val gameDomainData = GameDomainData(
                    gameId = gameId,
                    prizes = this.prizes.map { prize -> prize.toDomainPrize(availableGames) },
                    casinoSegment = null
                )

                InitializedDomainData.Ineligible(
                    gameDomainData = gameDomainData,
                    lastPlayed = this.lastPlayed,
                    nextReset = this.nextReset
                )
            }
        }
    }

    /**
     * Only gameComplete and nextReset come from this response. The game data and winningPrizeIndex
     * are copied from initializedDomainData.
     */
    override fun FinalizeGameResponse.toGameDomainData(initializedDomainData: InitializedDomainData.Eligible): FinalizedDomainData {
        return FinalizedDomainData(
            gameDomainData = initializedDomainData.gameDomainData,
            winningPrizeIndex = initializedDomainData.winningPrizeIndex,
            gameComplete = this.gameComplete,
            nextReset = this.nextReset
        )
    }

    /**
     * Keeps the order of the sessions, and resolves each session's prize against availableGames in
     * the same way as initialization prizes.
     */
    override fun GetScoreboardResponse.toGameDomainData(availableGames: List<CasinoContainerItem.CasinoGameDomainItem>): ScoreboardDomainData {
        val sessions = this.gameSessions.map { session -> ScoreboardDomainData.Session(
            timeAwarded = session.timeAwarded,
            prize = session.prize.toDomainPrize(availableGames)
        ) }

        return ScoreboardDomainData(sessions)
    }

    /**
     * Copies the fields across unchanged. Only the Ineligible branch adds nextReset.
     */
    override fun GetPlayEligibilityResponse.toGameDomainData(): PlayEligibilityDomainData {
        return when (this) {
            is GetPlayEligibilityResponse.Eligible -> {
                PlayEligibilityDomainData.Eligible(
                    eligible = this.eligible,
                    accountId = this.accountId,
                    casinoSegment = this.casinoSegment,
                    lastPlayed = this.lastPlayed,
                    playStreak = this.playStreak
                )
            }
            is GetPlayEligibilityResponse.Ineligible -> {
                PlayEligibilityDomainData.Ineligible(
                    eligible = this.eligible,
                    accountId = this.accountId,
                    casinoSegment = this.casinoSegment,
                    lastPlayed = this.lastPlayed,
                    playStreak = this.playStreak,
                    nextReset = this.nextReset
                )
            }
        }
    }
}
