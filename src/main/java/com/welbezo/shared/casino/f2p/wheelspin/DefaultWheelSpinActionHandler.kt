/*
 * Routes each wheel-spin input to a handler that updates one of three shared state flows (game,
 * settings, dialog) or passes a one-off event to emitAction. Click inputs first get vibration and
 * sound feedback based on the current settings, and only then does the input-specific handler run.
 * Handlers that suspend or call the domain run in coroutines launched in scope, so handleAction
 * returns before they finish. The game state moves from Initializing to Initialized (Eligible or
 * Ineligible) or Error, and then from Eligible through Finalizing to Finalized on a spin or fling.
 * SpinComplete expects Finalized in order to open the result dialog.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.ext.winningPrize
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState
import com.welbezo.shared.casino.f2p.wheelspin.usecase.IsAppUpdateRequired
import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The three MutableStateFlows are passed in, so whoever reads them sees every change made here;
 * this class holds no state of its own.
 */
internal class DefaultWheelSpinActionHandler(
    override val consumer: (WheelSpinActionEvent) -> Unit,
    private val scope: CoroutineScope,
    private val gameStateFlow: MutableStateFlow<WheelSpinGameState>,
    private val settingsStateFlow: MutableStateFlow<WheelSpinSettingsState>,
    private val dialogStateFlow: MutableStateFlow<WheelSpinDialogState>,
    private val wheelSpinDomainActions: WheelSpinDomainActions,
    private val isAppUpdateRequired: IsAppUpdateRequired,
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase,
) : WheelSpinActionHandler {

    override fun handleAction(input: WheelSpinActionInput) {
        // Feedback runs before the toggle handlers below, so getToggleActionSound and the checks
        // in onClickAction read the settings as they were before the click changes them.
        if (input.isClickAction) {
            onClickAction(input)
        }
        when (input) {
            WheelSpinActionInput.ExitClick -> {
                emitAction(WheelSpinActionEvent.Exit)
            }
            is WheelSpinActionInput.InitializeGame -> scope.launch {
                onInitializeGame(gameId = input.gameId)
            }
            WheelSpinActionInput.QuickSettingsClick -> {
                onQuickSettingsClick()
            }
            WheelSpinActionInput.SpinClick -> scope.launch {
                onSpinClick()
            }
            WheelSpinActionInput.SpinComplete -> scope.launch {
                onSpinComplete()
            }
            WheelSpinActionInput.SettingsClick -> {
                onSettingsClick()
            }
            WheelSpinActionInput.UpdateAppClick -> {
                onUpdateAppClick()
            }
            WheelSpinActionInput.Fling -> scope.launch {
                onFling()
            }
            WheelSpinActionInput.Settings.BackClick -> {
                onSettingsBackClick()
            }
            WheelSpinActionInput.Settings.CloseClick -> scope.launch {
                onSettingsCloseClick()
            }
            WheelSpinActionInput.Settings.Toggle.MusicClick -> {
                onSettingsMusicClick()
            }
            WheelSpinActionInput.Settings.Toggle.SoundsClick -> {
                onSettingsSoundsClick()
            }
            WheelSpinActionInput.Settings.Toggle.VibrationClick -> {
                onSettingsVibrationClick()
            }
            WheelSpinActionInput.Settings.WheelSpinGuideClick -> {
                onSettingsWheelSpinGuideClick()
            }
            WheelSpinActionInput.Settings.ViewPrizeTableClick -> {
                onSettingsViewPrizeTableClick()
            }
            WheelSpinActionInput.Settings.ViewScoreboardClick -> {
                onSettingsViewScoreboardClick()
            }
            is WheelSpinActionInput.Settings.TermsAndConditionsClick -> {
                onTermsAndConditionsClick(input.url)
            }
            WheelSpinActionInput.Dialog.CloseClick -> scope.launch {
                onDialogCloseClick()
            }
            WheelSpinActionInput.Dialog.Result.ExitClick -> scope.launch {
                onDialogResultExitClick()
            }
            is WheelSpinActionInput.Dialog.Result.PlayGameClick -> {
                onDialogResultPlayGameClick(input.gameId)
            }
        }
    }

    /**
     * The sound describes the new value, so it inverts the current one. If sounds are enabled now,
     * the click will disable them, so SETTING_DISABLED is returned.
     */
    private fun getToggleActionSound(input: WheelSpinActionInput.Settings.Toggle): WheelSpinSound {
        val settings = wheelSpinDomainActions.getSettings()
        return when (input) {
            WheelSpinActionInput.Settings.Toggle.VibrationClick ->
                if (settings.vibrationEnabled) {
                    WheelSpinSound.SETTING_DISABLED
                } else {
                    WheelSpinSound.SETTING_ENABLED
                }

            WheelSpinActionInput.Settings.Toggle.SoundsClick ->
                if (settings.soundsEnabled) {
                    WheelSpinSound.SETTING_DISABLED
                } else {
                    WheelSpinSound.SETTING_ENABLED
                }

            WheelSpinActionInput.Settings.Toggle.MusicClick ->
                if (settings.musicEnabled) {
                    WheelSpinSound.SETTING_DISABLED
                } else {
                    WheelSpinSound.SETTING_ENABLED
                }
        }
    }

    private fun onClickAction(input: WheelSpinActionInput) {
        val settings = wheelSpinDomainActions.getSettings()
        // The vibration toggle always vibrates, even when vibration is off. Turning it on
        // therefore gives feedback, and so does turning it off, because the setting is still
        // enabled at this point.
        if (settings.vibrationEnabled || input == WheelSpinActionInput.Settings.Toggle.VibrationClick) {
            emitAction(WheelSpinActionEvent.Vibrate)
        }
        if (settings.soundsEnabled || input == WheelSpinActionInput.Settings.Toggle.SoundsClick) {
            // SpinClick gets SPIN_START, the toggles get an enabled or disabled sound, and every
            // other click gets GENERIC_SETTING_SOUND.
            val sound = when (input) {
                WheelSpinActionInput.SpinClick -> WheelSpinSound.SPIN_START
                is WheelSpinActionInput.Settings.Toggle -> getToggleActionSound(input)
                else -> WheelSpinSound.GENERIC_SETTING_SOUND
            }
            emitAction(WheelSpinActionEvent.PlaySound(sound))
        }
    }

    private suspend fun onDialogCloseClick() {
        dialogStateFlow.emit(WheelSpinDialogState.NONE)
    }

    private suspend fun onDialogResultExitClick() {
        dialogStateFlow.emit(WheelSpinDialogState.NONE)
        emitAction(WheelSpinActionEvent.Exit)
    }

    private fun onDialogResultPlayGameClick(gameId: String) {
        // Tracking is recorded with a fixed source label before the launch event goes out.
        trackGameTileTappedUseCase(gameId = gameId, "casino_spin_to_win")
        emitAction(WheelSpinActionEvent.LaunchGame(gameId = gameId))
    }

    private suspend fun onFinalizeGame() {
        // Only an Eligible game can be finalized. Every other state emits Error and returns, which
        // includes a second spin or a fling while the state is already Finalizing or Finalized.
        val finalizing = when (val state = gameStateFlow.value) {
            is WheelSpinGameState.Initialized.Eligible -> WheelSpinGameState.Finalizing(state.initializedDomainData).also {
                // Finalizing is published before the domain call, so a repeated spin or fling
                // during the call takes the error branch instead of finalizing twice.
                gameStateFlow.emit(it)
            }
            is WheelSpinGameState.Initialized.Ineligible,
            is WheelSpinGameState.Initializing,
            is WheelSpinGameState.Finalizing,
            is WheelSpinGameState.Finalized,
            is WheelSpinGameState.Error,
            WheelSpinGameState.None,
            -> {
                emitAction(WheelSpinActionEvent.Error)
                return
            }
        }
        // If the call fails, the state stays at Finalizing and only an Error event is emitted, so
        // later spins keep failing.
        wheelSpinDomainActions.finalizeGame(finalizing.initializedDomainData)
            .mapSuccess { WheelSpinGameState.Finalized(it) }
            .onSuccess { gameStateFlow.emit(it) }
            .onFailure { emitAction(WheelSpinActionEvent.Error) }
    }

    /**
     * A fling finalizes the game like a spin but emits no Spin event.
     */
    private suspend fun onFling() {
        onFinalizeGame()
    }

    private suspend fun onInitializeGame(gameId: String) {
        // Maintenance is checked first, then the app update; each one stops initialization with
        // its own Error state, and initializeGame is not called.
        gameStateFlow.emit(WheelSpinGameState.Initializing(gameId))
        if (wheelSpinDomainActions.getConfig().maintenanceMode) {
            gameStateFlow.emit(WheelSpinGameState.Error.MaintenanceMode)
            return
        }
        if (isAppUpdateRequired()) {
            gameStateFlow.emit(WheelSpinGameState.Error.AppUpdateRequired)
            return
        }
        // On failure, the state stays at Initializing and only an Error event is emitted.
        wheelSpinDomainActions.initializeGame(gameId)
            .mapSuccess {
                when (it) {
                    is InitializedDomainData.Eligible -> WheelSpinGameState.Initialized.Eligible(
                        it
                    )
                    is InitializedDomainData.Ineligible -> WheelSpinGameState.Initialized.Ineligible(
                        it
                    )
                }
            }
            .onSuccess { gameStateFlow.emit(it) }
            .onFailure { emitAction(WheelSpinActionEvent.Error) }
    }

    private fun onQuickSettingsClick() {
        // Quick settings works as a toggle. With an empty page stack it opens QUICK_SETTINGS as
        // the only page; otherwise it calls popPage instead of opening anything.
        settingsStateFlow.update { State ->
            if (State.pages.isEmpty()) {
                State.copy(pages = listOf(WheelSpinSettingsState.Page.QUICK_SETTINGS))
            } else {
                State.popPage()
            }
        }
    }

    private fun onSettingsBackClick() {
        settingsStateFlow.update {
            it.popPage()
        }
    }

    private fun onSettingsClick() {
        settingsStateFlow.update {
            // Replaces the whole page stack with just SETTINGS, and drops any pages that were
            // open.
            it.copy(pages = listOf(WheelSpinSettingsState.Page.SETTINGS))
        }
    }

    private suspend fun onSettingsCloseClick() {
        // Resets the settings to NONE in one step, unlike BackClick, which calls popPage once.
        settingsStateFlow.emit(WheelSpinSettingsState.NONE)
    }

    private fun onSettingsMusicClick() {
        // Only the domain setting changes here; the feedback sound for this click was already
        // chosen from the old value.
        wheelSpinDomainActions.toggleMusicEnabled()
    }

    private fun onSettingsSoundsClick() {
        wheelSpinDomainActions.toggleSoundsEnabled()
    }

    private fun onSettingsVibrationClick() {
        wheelSpinDomainActions.toggleVibrationEnabled()
    }

    private fun onSettingsViewPrizeTableClick() {
        settingsStateFlow.update {
            // Adds the page using the state's plus operator, on top of whatever pages are open.
            it + WheelSpinSettingsState.Page.PRIZE_TABLE
        }
    }

    private fun onSettingsViewScoreboardClick() {
        settingsStateFlow.update {
            it + WheelSpinSettingsState.Page.SCOREBOARD
        }
    }

    private fun onSettingsWheelSpinGuideClick() {
        settingsStateFlow.update {
            it + WheelSpinSettingsState.Page.WHEEL_SPIN_GUIDE
        }
    }

    private suspend fun onSpinClick() {
        // Spin is emitted before finalization, so it goes out even when onFinalizeGame then emits
        // Error.
        emitAction(WheelSpinActionEvent.Spin)
        onFinalizeGame()
    }

    private suspend fun onSpinComplete() {
        // The result dialog opens only once finalization has succeeded. If SpinComplete arrives
        // while the state is still Finalizing, or after a failed finalize, it emits Error instead.
        when (val state = gameStateFlow.value) {
            is WheelSpinGameState.Finalized -> {
                dialogStateFlow.emit(
                    WheelSpinDialogState(
                        page = WheelSpinDialogState.Page.Result(state.finalizedDomainData.winningPrize)
                    )
                )
            }
            else -> emitAction(WheelSpinActionEvent.Error)
        }
    }

    private fun onTermsAndConditionsClick(url: String) {
        // The URL is passed through from the input unchanged.
        emitAction(WheelSpinActionEvent.OpenExternalUrl(url = url))
    }

    private fun onUpdateAppClick() {
        emitAction(WheelSpinActionEvent.OpenAppStore)
    }
}
