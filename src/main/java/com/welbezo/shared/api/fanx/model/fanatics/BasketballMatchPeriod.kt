/*
 * Basketball match phases, listing both quarter and half values alongside halftime, overtime,
 * completion and an unknown fallback.
 */
package com.welbezo.shared.api.fanx.model.fanatics

@Suppress("ktlint", "LongLines")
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
