/*
 * Maps a soccer period, given as a list whose first entry names the period type and whose second
 * names the value, onto SoccerMatchPeriod. invoke only forwards to the companion function, so code
 * without an instance can use the same logic.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod

class DefaultMapSoccerMatchPeriodUseCase : MapSoccerMatchPeriodUseCase {

    override fun invoke(matchPeriod: List<String>): SoccerMatchPeriod {
        return soccerMatchPeriod(matchPeriod)
    }

    companion object {
        const val SOCCER_MATCH_PERIOD = "FootballMatchPeriod"
        fun soccerMatchPeriod(
            matchPeriod: List<String>,
        ):SoccerMatchPeriod{
                // A list with fewer than two entries, or with another first entry, falls through
                // to UNKNOWN; for example listOf("FootballMatchPeriod") or listOf("Other",
                // "PREMATCH"). Entries after the second are ignored.
                if (matchPeriod.count() > 1 && matchPeriod[0] == SOCCER_MATCH_PERIOD) {
                    // Matching is exact and case-sensitive, so "in_first_half" yields UNKNOWN.
                    return when (matchPeriod[1]) {
                        "MATCH_COMPLETED" -> SoccerMatchPeriod.MATCH_COMPLETED
                        "IN_SECOND_HALF" -> SoccerMatchPeriod.IN_SECOND_HALF
                        "IN_EXTRA_TIME_SECOND_HALF" -> SoccerMatchPeriod.IN_EXTRA_TIME_SECOND_HALF
                        "IN_FIRST_HALF" -> SoccerMatchPeriod.IN_FIRST_HALF
                        "AT_FULL_TIME" -> SoccerMatchPeriod.AT_FULL_TIME
                        "AT_HALF_TIME" -> SoccerMatchPeriod.AT_HALF_TIME
                        "PREMATCH" -> SoccerMatchPeriod.PREMATCH
                        "IN_SHOOTOUT" -> SoccerMatchPeriod.IN_SHOOTOUT
                        "IN_EXTRA_TIME_FIRST_HALF" -> SoccerMatchPeriod.IN_EXTRA_TIME_FIRST_HALF
                        "IN_EXTRA_TIME_HALF_TIME" -> SoccerMatchPeriod.IN_EXTRA_TIME_HALF_TIME
                        else -> SoccerMatchPeriod.UNKNOWN
                    }
                }
                return SoccerMatchPeriod.UNKNOWN
        }
    }
}
