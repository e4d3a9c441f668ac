/*
 * Keeps the wheel-spin user settings in a state flow and forwards game calls to the shared F2P
 * actions. Settings are read from the data source once, at construction, and each toggle writes
 * the data source and then the flow. Both settings reads AND the stored sounds flag with the
 * config's soundsEnabled. Initialize and finalize results pass through FuzzNextReset, while the
 * other game calls do not.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.actions

import com.welbezo.shared.casino.f2p.domain.actions.F2pDomainActions
import com.welbezo.shared.casino.f2p.domain.model.FinalizedDomainData
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.casino.f2p.domain.model.ScoreboardDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.data.source.WheelSpinSettingsDataSource
import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.domain.usecase.FuzzNextReset
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal class DefaultWheelSpinDomainActions(
    private val settingsDataSource: WheelSpinSettingsDataSource,
    private val f2pDomainActions: F2pDomainActions,
    private val fuzzNextReset: FuzzNextReset,
    private val wheelSpinConfigActions: WheelSpinConfigActions
) : WheelSpinDomainActions {

    // Holds the stored user settings; the remote config is applied when settings are read.
    private fun getSettingsInternal(): WheelSpinSettings {
        // Reads each flag from the data source; it is called once, when settingsStateFlow is
        // built, so later writes reach the flow only through the toggles.
        return WheelSpinSettings(
            soundsEnabled = settingsDataSource.getSoundsEnabled(),
            musicEnabled = settingsDataSource.getMusicEnabled(),
            vibrationEnabled = settingsDataSource.getVibrationEnabled(),
        )
    }

    /**
     * Built once at construction, so the sounds value held here is the stored user choice,
     * without the config flag.
     */
    private val settingsStateFlow = stateFlow(getSettingsInternal())

    override fun toggleMusicEnabled() {
        // Flips the in-memory value rather than a fresh read from the data source, then saves it
        // before pushing it into the flow.
        val enabled = !settingsStateFlow.value.musicEnabled
        settingsDataSource.setMusicEnabled(enabled)
        settingsStateFlow.update { it.copy(musicEnabled = enabled) }
    }

    override fun toggleSoundsEnabled() {
        // Flips the raw user choice, not the masked value: with stored true and config false,
        // reads show false, this toggle stores false, and reads still show false.
        val enabled = !settingsStateFlow.value.soundsEnabled
        settingsDataSource.setSoundsEnabled(enabled)
        settingsStateFlow.update { it.copy(soundsEnabled = enabled) }
    }

    override fun toggleVibrationEnabled() {
        val enabled = !settingsStateFlow.value.vibrationEnabled
        settingsDataSource.setVibrationEnabled(enabled)
        settingsStateFlow.update { it.copy(vibrationEnabled = enabled) }
    }

    override fun observeSettings(): Flow<WheelSpinSettings> {
        // Emits nothing until both flows have emitted, then recomputes on every change of either;
        // only soundsEnabled is masked by the config, while music and vibration pass through as
        // stored.
        return combine(
            flow = settingsStateFlow,
            flow2 = wheelSpinConfigActions.observe(),
        ) { settings, config ->
                settings.copy(
                    soundsEnabled = settings.soundsEnabled && config.soundsEnabled
                )
            }
    }

    override fun getSettings(): WheelSpinSettings {
        // Takes the config from get() on each call, which is the feature-flag snapshot, whereas
        // observeSettings uses the observed config.
        val value = settingsStateFlow.value
        return value.copy(
            soundsEnabled = value.soundsEnabled &&
                wheelSpinConfigActions.get().soundsEnabled
        )
    }

    override fun observeConfig(): Flow<CasinoF2pWheelSpinConfig> = wheelSpinConfigActions.observe()

    override fun getConfig(): CasinoF2pWheelSpinConfig = wheelSpinConfigActions.get()

    /**
     * The shared F2P result goes through mapSuccess with fuzzNextReset.fuzzInitialized;
     * finalizeGame does the same with fuzzFinalized, while eligibility and scoreboard are returned
     * as they are.
     */
    override suspend fun initializeGame(gameId: String): DataResult<InitializedDomainData, Unit> {
        return f2pDomainActions
            .initializeGame(gameId)
            .mapSuccess(fuzzNextReset::fuzzInitialized)
    }

    override suspend fun finalizeGame(
        initializedDomainData: InitializedDomainData.Eligible
    ): DataResult<FinalizedDomainData, Unit> {
        return f2pDomainActions
            .finalizeGame(initializedDomainData = initializedDomainData)
            .mapSuccess(fuzzNextReset::fuzzFinalized)
    }

    override suspend fun getPlayEligibility(gameId: String): DataResult<PlayEligibilityDomainData, Unit> {
        return f2pDomainActions.getPlayEligibility(gameId = gameId)
    }

    override suspend fun getScoreboard(): DataResult<ScoreboardDomainData, Unit> {
        return f2pDomainActions.getScoreboard()
    }
}
