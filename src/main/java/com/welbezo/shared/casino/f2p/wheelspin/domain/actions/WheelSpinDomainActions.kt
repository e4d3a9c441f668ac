/*
 * Contract for the wheel-spin game: user toggles for sounds, music and vibration, settings and
 * config reads, and the game lifecycle calls for initialize, finalize, eligibility and scoreboard.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.actions

import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow

interface WheelSpinDomainActions {

    /**
     * Each toggle flips one stored setting; the value returned by the settings reads can still be
     * masked by the config.
     */
    fun toggleSoundsEnabled()
    fun toggleMusicEnabled()
    fun toggleVibrationEnabled()

    fun observeSettings(): Flow<WheelSpinSettings>

    fun getSettings(): WheelSpinSettings

    fun observeConfig(): Flow<CasinoF2pWheelSpinConfig>

    fun getConfig(): CasinoF2pWheelSpinConfig

    suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit>

    /**
     * Takes only the Eligible form of initialized data, so a game must be initialized and found
     * eligible before it can be finalized.
     */
    suspend fun finalizeGame(
        initializedDomainData: InitializedDomainData.Eligible
    ): DataResult<FinalizedDomainData, Unit>

    suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit>

    suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit>

}
