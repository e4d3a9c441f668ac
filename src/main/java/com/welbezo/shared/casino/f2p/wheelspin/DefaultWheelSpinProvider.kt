/*
 * Turns the wheel-spin game state, feature config, theme and settings into a flow of view states
 * for the wheel screen. invoke picks the shape of the flow: an Ineligible game is driven by a
 * countdown to its next reset and rebuilt on every tick, while any other state yields a one-value
 * flow. buildState does the per-state mapping, deciding which buttons exist and whether they are
 * active, whether the wheel can scroll and which prize index wins, or building an error view from
 * config text with built-in fallbacks.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.actions.CountdownActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.ext.toCountdownViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.QuickSettingsButton
import com.welbezo.shared.casino.f2p.wheelspin.model.ScoreboardButton
import com.welbezo.shared.casino.f2p.wheelspin.model.SettingsButton
import com.welbezo.shared.casino.f2p.wheelspin.model.SpinButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.utils.createWheelSpinViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

import kotlin.time.Duration

internal class DefaultWheelSpinProvider(
    private val countdownActions: CountdownActions
) : WheelSpinProvider {

    /**
     * The opt-in is needed because mapLatest is marked experimental in kotlinx.coroutines.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        config: CasinoF2pWheelSpinConfig,
        theme: WheelSpinTheme,
        wheelSpinGameState: WheelSpinGameState,
        settings: WheelSpinSettings
    ): Flow<ViewState<WheelSpinViewData, WheelSpinErrorViewData>> {

        return when (wheelSpinGameState) {
            is WheelSpinGameState.Initialized.Ineligible -> {
                // Each value the countdown emits rebuilds the whole state with that remaining
                // time; mapLatest cancels any unfinished rebuild when a newer tick arrives.
                countdownActions
                    .countdown(wheelSpinGameState.initializedDomainData.nextReset)
                    .mapLatest { buildState(config, theme, wheelSpinGameState, it, settings) }
            }

            else -> {
                // States other than Ineligible carry no countdown, so null is passed and the view
                // data gets no countdown.
                val state = buildState(config, theme, wheelSpinGameState, null, settings)
                flowOf(state)
            }
        }
    }

    /**
     * Maps one game state to one view state; countdown is non-null only when invoke reached here
     * through the Ineligible branch.
     */
    private fun buildState(
        config: CasinoF2pWheelSpinConfig,
        theme: WheelSpinTheme,
        wheelSpinGameState: WheelSpinGameState,
        countdown: Duration?,
        settings: WheelSpinSettings
    ): ViewState<WheelSpinViewData, WheelSpinErrorViewData> = when (wheelSpinGameState) {
        is WheelSpinGameState.None -> ViewState.Empty

        is WheelSpinGameState.Initializing -> ViewState.Loading()

        is WheelSpinGameState.Initialized.Eligible -> {
            // Eligible is the only state with an active spin button and a scrollable wheel; the
            // winning prize index from the domain data is passed along.
            createWheelSpinViewData(
                theme = theme,
                gameData = wheelSpinGameState.initializedDomainData.gameDomainData,
                spinButton = SpinButton(isActive = true),
                quickSettingsButton = QuickSettingsButton(),
                scoreboardButton = ScoreboardButton(),
                settingsButton = SettingsButton(),
                wheelScrollEnabled = true,
                winningItemIndex = wheelSpinGameState.initializedDomainData.winningPrizeIndex,
                countdownViewData = countdown?.toCountdownViewData(),
                legalText = config.legalText,
                settings = settings
            ).toLoadedViewState()
        }

        is WheelSpinGameState.Initialized.Ineligible -> {
            // Ineligible drops the spin button entirely and has no winning index, but keeps the
            // other three buttons in their default construction.
            createWheelSpinViewData(
                theme = theme,
                gameData = wheelSpinGameState.initializedDomainData.gameDomainData,
                spinButton = null,
                settingsButton = SettingsButton(),
                quickSettingsButton = QuickSettingsButton(),
                scoreboardButton = ScoreboardButton(),
                wheelScrollEnabled = false,
                winningItemIndex = null,
                countdownViewData = countdown?.toCountdownViewData(),
                legalText = config.legalText,
                settings = settings
            ).toLoadedViewState()
        }

        is WheelSpinGameState.Finalizing -> {
            // While finalizing, every button is shown but inactive and the wheel cannot be
            // scrolled, yet the winning index from the initialized data stays set.
            createWheelSpinViewData(
                theme = theme,
                gameData = wheelSpinGameState.initializedDomainData.gameDomainData,
                spinButton = SpinButton(isActive = false),
                settingsButton = SettingsButton(isActive = false),
                quickSettingsButton = QuickSettingsButton(isActive = false),
                scoreboardButton = ScoreboardButton(isActive = false),
                wheelScrollEnabled = false,
                winningItemIndex = wheelSpinGameState.initializedDomainData.winningPrizeIndex,
                countdownViewData = countdown?.toCountdownViewData(),
                legalText = config.legalText,
                settings = settings
            ).toLoadedViewState()
        }

        is WheelSpinGameState.Finalized -> {
            // Same layout as Finalizing, but game data and winning index come from the finalized
            // domain data instead.
            createWheelSpinViewData(
                theme = theme,
                gameData = wheelSpinGameState.finalizedDomainData.gameDomainData,
                spinButton = SpinButton(isActive = false),
                settingsButton = SettingsButton(isActive = false),
                quickSettingsButton = QuickSettingsButton(isActive = false),
                scoreboardButton = ScoreboardButton(isActive = false),
                wheelScrollEnabled = false,
                winningItemIndex = wheelSpinGameState.finalizedDomainData.winningPrizeIndex,
                countdownViewData = countdown?.toCountdownViewData(),
                legalText = config.legalText,
                settings = settings
            ).toLoadedViewState()
        }

        is WheelSpinGameState.Error.AppUpdateRequired -> {
            // The config message is used unless it is null or blank, in which case the built-in
            // update text is shown; title and button text are fixed.
            ViewState.Error(
                WheelSpinErrorViewData(
                    title = "Update Required",
                    message = config.minAppVersionErrorMessage.ifNullOrBlankThen("In order to play this game you will need to update to the latest version of the app."),
                    actionText = "Update",
                    action = WheelSpinActionInput.UpdateAppClick
                )
            )
        }

        is WheelSpinGameState.Error.MaintenanceMode -> {
            // Unlike the title, the maintenance message falls back only when it is null, becoming
            // an empty string; a blank configured message is passed through as is.
            val errorMsg = config.maintenanceMessage
            ViewState.Error(
                WheelSpinErrorViewData(
                    title = config.maintenanceTitle.ifNullOrBlankThen("Temporarily Unavailable"),
                    message = errorMsg ?: "",
                    actionText = "EXIT",
                    action = WheelSpinActionInput.ExitClick
                )
            )
        }
    }
}
