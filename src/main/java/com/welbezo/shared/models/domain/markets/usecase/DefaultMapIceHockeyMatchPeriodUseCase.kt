/*
 * Turns a two-part period descriptor into an IceHockeyMatchPeriod: the first element must equal
 * the companion tag, and the second selects a period by exact key. Each listed key maps to a
 * distinct constant. Short lists, other tags and unlisted keys yield UNKNOWN.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.IceHockeyMatchPeriod

/**
 * This Default Use Case class implementation is responsible for converting
 * [String] to [IceHockeyMatchPeriod]
 * */

class DefaultMapIceHockeyMatchPeriodUseCase : MapIceHockeyMatchPeriodUseCase {
    override fun invoke(matchPeriod: List<String>): IceHockeyMatchPeriod {
        // Guards both index reads, so fewer than two elements skips to the final return.
        if (matchPeriod.size > 1) {
            return if (matchPeriod[0] == ICEHOCKEY_MATCH_PERIOD) when (matchPeriod[1]) {
                "MATCH_COMPLETED" -> IceHockeyMatchPeriod.MATCH_COMPLETED
                "AT_SECOND_PERIOD_END" -> IceHockeyMatchPeriod.SECOND_PERIOD_END
                "AT_FIRST_PERIOD_END" -> IceHockeyMatchPeriod.FIRST_PERIOD_END
                "AT_FULL_TIME" -> IceHockeyMatchPeriod.FULL_TIME
                "PREMATCH" -> IceHockeyMatchPeriod.PREMATCH
                "IN_EXTRA_TIME" -> IceHockeyMatchPeriod.EXTRA_TIME
                "AT_SHOOTOUT_END" -> IceHockeyMatchPeriod.SHOOTOUT_END
                "IN_SHOOTOUT" -> IceHockeyMatchPeriod.SHOOTOUT
                "IN_FIRST_PERIOD" -> IceHockeyMatchPeriod.FIRST_PERIOD
                "IN_SECOND_PERIOD" -> IceHockeyMatchPeriod.SECOND_PERIOD
                "AT_EXTRA_PERIOD_END" -> IceHockeyMatchPeriod.EXTRA_TIME_END
                "IN_THIRD_PERIOD" -> IceHockeyMatchPeriod.THIRD_PERIOD
                else -> {
                    // No end-of-third-period key is listed, so "AT_THIRD_PERIOD_END" lands here,
                    // as does any lowercase or otherwise unlisted key.
                    IceHockeyMatchPeriod.UNKNOWN
                }
            } else {
                IceHockeyMatchPeriod.UNKNOWN
            }
        }
        return IceHockeyMatchPeriod.UNKNOWN
    }

    companion object {
        /**
         * Spelled with a lowercase h in "hockey" and compared case-sensitively, so
         * "IceHockeyMatchPeriod" as a first element yields UNKNOWN.
         */
        const val ICEHOCKEY_MATCH_PERIOD = "IcehockeyMatchPeriod"
    }
}
