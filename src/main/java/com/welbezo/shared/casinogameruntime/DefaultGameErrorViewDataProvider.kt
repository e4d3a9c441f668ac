/*
 * Converts each GameError into modal view data: title, description, button list and, for the two
 * exit-confirmation cases, dismissibility. Most buttons come from buttonActive with an
 * ErrorModalButtonId. These are the DEPOSIT, DISMISS and EXIT ids that the screen action handler
 * routes to deposit, hide-modal or close-game behaviour. Boom and OGS errors take their text from
 * the error params, while the other errors use fixed strings. OGS errors are further split by
 * matching their category string against OgsGameConstants.ErrorCategory names.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.casinogameruntime.model.OgsGameConstants
import com.welbezo.shared.commonui.components.ButtonTemplates

/**
 * Holds no fields, so the same input GameError always yields equal view data.
 */
class DefaultGameErrorViewDataProvider : GameErrorViewDataProvider {
    /**
     * Only the two exit-confirmation cases pass dismissible = true. Their secondary buttons
     * use ButtonTemplates with the literal id "EXIT".
     */
    override fun invoke(gameError: GameError): GameErrorViewData =
        when (gameError) {
            is GameError.ActiveGameRound ->
                GameErrorViewData(
                    title = "Active Game Round",
                    description = "You are currently in the middle of an unfinished game round, are you sure you want to exit the game?",
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.DISMISS, "Finish Playing"),
                        ButtonTemplates("EXIT").textOnlyActive("Close Game"),
                    ),
                    dismissible = true,
                )
            is GameError.ExitConfirmation ->
                GameErrorViewData(
                    title = "Exit Game",
                    description = "Are you sure you want to exit the game?",
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.DISMISS, "Continue Playing"),
                        ButtonTemplates("EXIT").textOnlyActive("Close Game"),
                    ),
                    dismissible = true,
                )
            is GameError.InternalError ->
                GameErrorViewData(
                    title = "Heads up",
                    description = "Something went wrong. Please try again.",
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.EXIT, "OK"),
                    ),
                )
            is GameError.SessionTokenTimeout ->
                GameErrorViewData(
                    title = "Session Timeout",
                    description = "This game isn't loading right now. How about checking out some others?",
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.EXIT, "Browse games"),
                    ),
                )
            is GameError.BoomError ->
                GameErrorViewData(
                    title = gameError.params.errorTitle,
                    description = gameError.params.errorMessage,
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.DISMISS, "OK"),
                    ),
                )
            is GameError.EvoError ->
                GameErrorViewData(
                    title = "Heads up",
                    description = "Something went wrong. Please try again.",
                    buttons =
                    listOf(
                        buttonActive(ErrorModalButtonId.EXIT, "OK"),
                    ),
                )
            is GameError.OgsError ->
                when (OgsGameConstants.ErrorCategory.values().firstOrNull { it.name == gameError.params.errorCategory }) {
                    // An OGS errorCategory reaches a named case only if it matches a constant
                    // name exactly, case included. Any other string maps to null and gets a
                    // modal that closes the game through EXIT.
                    OgsGameConstants.ErrorCategory.CONNECTION_ERROR ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.EXIT, "OK"),
                            ),
                        )
                    // CRITICAL produces the same modal as CONNECTION_ERROR, LOGIN_ERROR,
                    // NON_RECOVERABLE_ERROR and an unmatched category. It shows the OGS message
                    // and has a single OK button whose EXIT id closes the game.
                    OgsGameConstants.ErrorCategory.CRITICAL ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.EXIT, "OK"),
                            ),
                        )
                    // The only case with a Deposit button, which both navigates to deposit and
                    // hides the modal. Its second button is built from the literal "DISMISS"
                    // through ButtonTemplates rather than from ErrorModalButtonId.
                    OgsGameConstants.ErrorCategory.INSUFFICIENT_FUNDS ->
                        GameErrorViewData(
                            title = "Insufficient Funds",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.DEPOSIT, "Deposit"),
                                ButtonTemplates("DISMISS").textOnlyActive("OK"),
                            ),
                        )
                    // A login error still closes the game through EXIT. No login navigation is
                    // offered from this modal.
                    OgsGameConstants.ErrorCategory.LOGIN_ERROR ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.EXIT, "OK"),
                            ),
                        )
                    // Shows the OGS message and closes the game through EXIT, the same as
                    // CRITICAL.
                    OgsGameConstants.ErrorCategory.NON_RECOVERABLE_ERROR ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.EXIT, "OK"),
                            ),
                        )
                    // Differs from the exiting OGS cases only in using DISMISS, so the modal
                    // closes and the game keeps running.
                    OgsGameConstants.ErrorCategory.RECOVERABLE_ERROR ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.DISMISS, "OK"),
                            ),
                        )
                    // Uses DISMISS with a "Continue Playing" label, so acknowledging the reality
                    // check hides the modal and play carries on.
                    OgsGameConstants.ErrorCategory.REALITY_CHECK ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.DISMISS, "Continue Playing"),
                            ),
                        )
                    // Because this when is used as a value without an else, its branches must
                    // cover every ErrorCategory constant plus null. A new constant in that enum
                    // therefore needs its own branch here.
                    null ->
                        GameErrorViewData(
                            title = "Heads up",
                            description = gameError.params.errorMessage,
                            buttons =
                            listOf(
                                buttonActive(ErrorModalButtonId.EXIT, "OK"),
                            ),
                        )
                }
        }
}
