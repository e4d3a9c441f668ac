/*
 * Lists the phases of a soccer match in declaration order, from prematch through extra time and
 * shootout to completion.
 */
package com.welbezo.shared.models.domain.markets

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
