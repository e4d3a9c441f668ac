/*
 * Fixed display strings and an image URL for the discover screen, plus one helper that joins a bet
 * amount and a payout into a single wager line.
 */
package com.welbezo.shared.discover.provider

import com.welbezo.shared.core.extensions.formatToCurrency

object DiscoverScreenConstants {

    fun parlayToWinText(betAmount: Double, payoutAmount: Double) =
        "${betAmount.formatToCurrency(true)} to win ${payoutAmount.formatToCurrency(true)}"

    const val TRENDING_BG_URL =
        "https://assets.example/trending_bg.png"

    const val ADD_PARLAY = "Add Parlay"
    const val REMOVE_PARLAY = "Remove Parlay"
    const val LEARN_MORE = "Learn More"
    const val SEE_DETAILS = "See Details"



    const val NO_DISCOVER_AVAILABLE = "Discover not available. Please try again."
    const val NO_PROMOS_AVAILABLE = "No promotions are available. Please try again."




    /**
     * The leading space lets this be appended straight after a formatted amount.
     */
    const val MAX_WAGER = " max"
}
