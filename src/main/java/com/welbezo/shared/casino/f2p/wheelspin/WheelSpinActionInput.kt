/*
 * Models every input the wheel-spin screen handles as one sealed hierarchy, so a handler's when
 * can match them exhaustively. Inputs fall into top-level game actions, dialog actions and
 * settings actions. isClickAction is false for exactly three of them: InitializeGame, Fling and
 * SpinComplete.
 */
package com.welbezo.shared.casino.f2p.wheelspin

/**
 * Each subtype sets isClickAction through this constructor. Dialog and Settings pass true, so
 * every input nested under them reports true without setting it itself.
 */
sealed class WheelSpinActionInput(open val isClickAction: Boolean = true) {

    data class InitializeGame(
        val gameId: String
    ) : WheelSpinActionInput(isClickAction = false)

    data object SpinClick : WheelSpinActionInput(isClickAction = true)
    data object SettingsClick : WheelSpinActionInput(isClickAction = true)
    data object ExitClick : WheelSpinActionInput(isClickAction = true)
    data object Fling : WheelSpinActionInput(isClickAction = false)
    data object SpinComplete : WheelSpinActionInput(isClickAction = false)
    data object UpdateAppClick : WheelSpinActionInput(isClickAction = true)
    data object QuickSettingsClick : WheelSpinActionInput(isClickAction = true)

    sealed class Dialog : WheelSpinActionInput(isClickAction = true) {

        sealed class Result : Dialog() {

            data class PlayGameClick(
                val gameId: String
            ) : Result()

            /**
             * This is a separate type from the top-level ExitClick, just as Dialog.CloseClick
             * differs from Settings.CloseClick, so a when branch must name the qualified type it
             * means.
             */
            data object ExitClick : Result()
        }

        data object CloseClick : Dialog()
    }

    sealed class Settings : WheelSpinActionInput(isClickAction = true) {

        sealed class Toggle : Settings() {
            data object MusicClick : Toggle()
            data object SoundsClick : Toggle()
            data object VibrationClick : Toggle()
        }

        data object ViewScoreboardClick : Settings()
        data object ViewPrizeTableClick : Settings()
        data object WheelSpinGuideClick : Settings()

        data class TermsAndConditionsClick(
            val url: String
        ) : Settings()

        data object BackClick : Settings()
        data object CloseClick : Settings()
    }
}
