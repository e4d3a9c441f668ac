package com.welbezo.shared.betslip.utils

/**
 * These messages are for when placement succeeded but the follow-up fetch failed, so the text
 * points to My Bets rather than suggesting a retry.
 */
object BetPlacedErrorConstants {
    /** Full error message when bets were placed but detail fetch failed. */
    const val BET_FETCH_FAILED_FULL_MESSAGE =
        "Your bet(s) were successfully placed but we couldn't fetch the details. View My Bets to see your placed bets."

    /** Title shown when bets were placed but detail fetch failed. */
    const val BET_FETCH_FAILED_TITLE = "Details Failed To Load"

    /** Action title shown when bets were placed but detail fetch failed. */
    const val BET_FETCH_FAILED_ACTION_TITLE = "View My Bets"
}
