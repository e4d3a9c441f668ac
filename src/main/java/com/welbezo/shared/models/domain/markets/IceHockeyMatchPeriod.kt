/*
 * Lists ice hockey match phases, from prematch through period breaks to completion, plus UNKNOWN.
 */
package com.welbezo.shared.models.domain.markets

enum class IceHockeyMatchPeriod {
    PREMATCH,
    FIRST_PERIOD,
    FIRST_PERIOD_END,
    SECOND_PERIOD,
    SECOND_PERIOD_END,
    THIRD_PERIOD,
    EXTRA_TIME,
    EXTRA_TIME_END,
    SHOOTOUT,
    SHOOTOUT_END,
    FULL_TIME,
    MATCH_COMPLETED,
    UNKNOWN
}
