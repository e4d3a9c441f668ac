/*
 * English label strings and one hex color for the casino game history screens, held as
 * compile-time constants so each use inlines the literal.
 */
package com.welbezo.shared.casinogamehistory.model

/**
 * Singleton object, so the constants need no instance and are shared by all callers.
 */
object CasinoGameHistoryConstants {
    //colors
    const val GREEN_COLOR = "#81DC8C"

    /**
     * Summary and wallet labels; the round identifier label displays as "Transaction ID".
     */
    const val GAMEPLAY_SUMMARY_TITLE = "Game Play Summary"
    const val GAME_TYPE_TITLE = "Game Type"
    const val ROUND_ID_TITLE = "Transaction ID"
    const val TYPE_NOT_AVAILABLE_TITLE = "Not Available"
    const val TOTAL_WAGER_TITLE = "Total Wager"
    const val TOTAL_WINNINGS_TITLE = "Total Winnings"
    const val WALLET_BALANCE_TITLE = "Wallet Balance"

    const val PLAY_AGAIN = "Play Again"
    const val DEALER_TITLE = "Dealer"
    const val PLAYER_TITLE = "Player"
    const val TOTAL_BET_TITLE = "Total Bet"
    const val WAGER_TITLE = "Wager"
    const val DRAW_TITLE = "Draw"
    const val WIN_TITLE = "Win"

    /**
     * Labels for result sections, hands and start time.
     */
    const val RESULTS_TITLE = "Results"
    const val INITIAL_HAND_TITLE = "Initial Deal"
    const val HAND1_TITLE = "Hand 1"
    const val TIME_TITLE = "Start Time"
}
