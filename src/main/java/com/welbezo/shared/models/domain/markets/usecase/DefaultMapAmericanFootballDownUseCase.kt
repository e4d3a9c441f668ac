/*
 * Maps a down label to an AmericanFootballDown by exact, case-sensitive string match, so any label
 * not listed falls back to UNKNOWN.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.AmericanFootballDown

/**
 * This Default Use Case class implementation is responsible for converting
 * [String] to [AmericanFootballDown]
 * */

class DefaultMapAmericanFootballDownUseCase : MapAmericanFootballDownUseCase {
    /**
     * Each listed key maps to the constant of the same name; "UNKNOWN" is listed but gives the
     * same result as the fallback.
     */
    override fun invoke(down: String): AmericanFootballDown =
        when (down) {
            "SECOND" -> AmericanFootballDown.SECOND
            "CONVERSION_ATTEMPT" -> AmericanFootballDown.CONVERSION_ATTEMPT
            "FIRST" -> AmericanFootballDown.FIRST
            "THIRD" -> AmericanFootballDown.THIRD
            "UNKNOWN" -> AmericanFootballDown.UNKNOWN
            "FOURTH" -> AmericanFootballDown.FOURTH
            else -> {
                // Catches empty, lowercase (such as "first") or unlisted labels, so the call never
                // throws.
                AmericanFootballDown.UNKNOWN
            }
        }
}
