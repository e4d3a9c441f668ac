/*
 * Phases of a basketball match, with both quarter and half divisions, plus overtime, completion
 * and an UNKNOWN fallback.
 */
package com.welbezo.shared.models.domain.markets

enum class BasketballMatchPeriod {
    PREMATCH,
    FIRST_QUARTER,
    SECOND_QUARTER,
    THIRD_QUARTER,
    FOURTH_QUARTER,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    FULL_TIME,
    OVER_TIME,
    MATCH_COMPLETED,
    UNKNOWN,
}
