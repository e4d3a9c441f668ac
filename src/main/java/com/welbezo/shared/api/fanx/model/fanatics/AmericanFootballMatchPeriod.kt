/*
 * Phases of an American football match from prematch through the quarters to extra time, with an
 * unknown fallback.
 */
package com.welbezo.shared.api.fanx.model.fanatics

enum class AmericanFootballMatchPeriod {
    PREMATCH,
    FULL_TIME,
    MATCH_COMPLETED,
    FIRST_QUARTER,
    FIRST_QUARTER_END,
    SECOND_QUARTER,
    SECOND_QUARTER_END,
    THIRD_QUARTER,
    THIRD_QUARTER_END,
    FOURTH_QUARTER,
    EXTRA_TIME,
    UNKNOWN,
}
