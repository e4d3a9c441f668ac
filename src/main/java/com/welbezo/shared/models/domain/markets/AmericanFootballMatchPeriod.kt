/*
 * Phases of an American football match from prematch to completion; unlike the down enum, it has
 * no serialization annotation.
 */
package com.welbezo.shared.models.domain.markets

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
