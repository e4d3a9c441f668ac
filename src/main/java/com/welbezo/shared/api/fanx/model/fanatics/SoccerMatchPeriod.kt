/*
 * Enumerates soccer match states from prematch through both halves, extra time and shootout, plus
 * UNKNOWN.
 */
package com.welbezo.shared.api.fanx.model.fanatics

enum class SoccerMatchPeriod {
    UNKNOWN,
    PREMATCH,
    IN_FIRST_HALF,
    AT_HALF_TIME,
    IN_SECOND_HALF,
    AT_FULL_TIME,
    IN_EXTRA_TIME_FIRST_HALF,
    IN_EXTRA_TIME_HALF_TIME,
    IN_EXTRA_TIME_SECOND_HALF,
    IN_SHOOTOUT,
    MATCH_COMPLETED
}
