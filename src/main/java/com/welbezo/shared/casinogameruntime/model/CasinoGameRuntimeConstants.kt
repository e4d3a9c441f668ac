/*
 * Fixed English texts for the game error, exit confirmation and session timeout dialogs, grouped
 * by the dialog that uses them.
 */
package com.welbezo.shared.casinogameruntime.model

/**
 * Internal, so these texts are visible only inside this module.
 */
internal object CasinoGameRuntimeConstants {
    const val CASINO_GAME_ERROR_GENERAL_DESCRIPTION = "Something went wrong. Please try again."
    const val CASINO_GAME_ERROR_GENERIC_TITLE = "Heads up"
    const val CASINO_GAME_ERROR_INSUFFICIENT_FUNDS = "Insufficient Funds"
    const val CASINO_GAME_ERROR_GO_TO_DEPOSIT = "Deposit"
    const val CASINO_GAME_ERROR_CLOSE_GAME = "Close Game"
    const val CASINO_GAME_ERROR_OK = "OK"

    /**
     * Paired button labels that let the player stay in the game or leave it.
     */
    const val CASINO_GAME_ERROR_CONTINUE_PLAYING = "Continue Playing"
    const val CASINO_GAME_ERROR_FINISH_PLAYING = "Finish Playing"

    // GAME ERROR ACTIVE GAME ROUND
    const val CASINO_GAME_ERROR_ACTIVE_GAME_ROUND_TITLE = "Active Game Round"
    const val CASINO_GAME_ERROR_ACTIVE_GAME_ROUND_DESCRIPTION = "You are currently in the middle of an unfinished game round, are you sure you want to exit the game?"

    // GAME ERROR EXIT CONFIRMATION
    const val CASINO_GAME_ERROR_EXIT_CONFIRMATION_TITLE = "Exit Game"
    const val CASINO_GAME_ERROR_EXIT_CONFIRMATION_DESCRIPTION = "Are you sure you want to exit the game?"

    // SESSION TOKEN EXPIRED
    const val CASINO_GAME_SESSION_TOKEN_EXPIRED_TITLE = "Session Timeout"
    /**
     * The session-timeout text talks about loading rather than timeout, and its button points the
     * player to other games.
     */
    const val CASINO_GAME_SESSION_TOKEN_EXPIRED_DESCRIPTION =
        "This game isn't loading right now. How about checking out some others?"
    const val CASINO_GAME_SESSION_TOKEN_EXPIRED_BUTTON = "Browse games"
}
