/*
 * Display strings, two logo URLs and a promo-name length limit for my-bets, plus a helper that
 * labels a bonus bet by name.
 */
package com.welbezo.shared.mybets.model

object MyBetsConstants {
    const val CASH_OUT = "Cashed Out"
    /**
     * Differs from CASH_OUT only in the case of its second word.
     */
    const val CASH_OUT_PILL = "Cashed out"
    const val PROMO_NAME_TRUNCATED_SUFFIX = "..."
    const val PROMO_NAME_MAX_LENGTH = 15
    const val WAGER = "Wager"
    const val PENDING = "Pending"
    const val OPEN = "Open"
    const val WON = "Won"
    const val LOST = "Lost"
    const val PUSH = "Push"
    const val VOID = "Void"
    const val RETURNED = "Returned"
    const val CONTACT_SUPPORT = "Contact Support"
    const val HALF_WIN = "Half Win"
    const val HALF_LOSE = "Half Lose"
    const val TOTAL_PAYOUT = "Total Payout"
    const val VERIFY_LOCATION = "Verify location"

    const val POINTS_BET_LOGO_URL = "https://sportsbook.example/logos/pointsbet/pb_logo.png"
    const val FANATICS_LOGO_URL = "https://sportsbook.example/logos/brand/brand_logo.png"

    /**
     * For example, bonusBet("Free") returns "Free Bet".
     */
    fun bonusBet(name: String) = "$name Bet"
}
