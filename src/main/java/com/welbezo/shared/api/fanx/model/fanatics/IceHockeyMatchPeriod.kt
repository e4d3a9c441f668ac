/*
 * Enumerates ice hockey match states, including period ends, extra time, shootout and an UNKNOWN
 * fallback.
 */
package com.welbezo.shared.api.fanx.model.fanatics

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
