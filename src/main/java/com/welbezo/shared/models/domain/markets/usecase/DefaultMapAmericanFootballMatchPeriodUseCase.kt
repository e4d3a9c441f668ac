/*
 * Turns a two-part period descriptor into an AmericanFootballMatchPeriod: the first element must
 * equal the sport tag in the companion object, and the second picks the period by exact string
 * match. Every other shape of input yields UNKNOWN rather than an exception.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod

/**
 * This Default Use Case class implementation is responsible for converting
 * [String] to [AmericanFootballMatchPeriod]
 * */

class DefaultMapAmericanFootballMatchPeriodUseCase : MapAmericanFootballMatchPeriodUseCase {
    /**
     * Only indexes 0 and 1 are read and extra elements are ignored. For example,
     * ["AmericanFootballMatchPeriod", "IN_THIRD_QUARTER"] gives THIRD_QUARTER.
     */
    override fun invoke(matchPeriod: List<String>): AmericanFootballMatchPeriod {
        // Guards both index reads, so an empty or one-element list skips to the final return.
        if (matchPeriod.size > 1) {
            return if (matchPeriod[0] == AMERICAN_FOOTBALL_MATCH_PERIOD) when (matchPeriod[1]) {
                "MATCH_COMPLETED" -> AmericanFootballMatchPeriod.MATCH_COMPLETED
                "AT_FULL_TIME" -> AmericanFootballMatchPeriod.FULL_TIME
                "AT_FIRST_QUARTER_END" -> AmericanFootballMatchPeriod.FIRST_QUARTER_END
                "AT_SECOND_QUARTER_END" -> AmericanFootballMatchPeriod.SECOND_QUARTER_END
                "PREMATCH" -> AmericanFootballMatchPeriod.PREMATCH
                "IN_THIRD_QUARTER" -> AmericanFootballMatchPeriod.THIRD_QUARTER
                "IN_EXTRA_TIME" -> AmericanFootballMatchPeriod.EXTRA_TIME
                "IN_SECOND_QUARTER" -> AmericanFootballMatchPeriod.SECOND_QUARTER
                "AT_THIRD_QUARTER_END" -> AmericanFootballMatchPeriod.THIRD_QUARTER_END
                "IN_FIRST_QUARTER" -> AmericanFootballMatchPeriod.FIRST_QUARTER
                "IN_FOURTH_QUARTER" -> AmericanFootballMatchPeriod.FOURTH_QUARTER
                else -> {
                    AmericanFootballMatchPeriod.UNKNOWN
                }
            } else {
                // Reached when the tag belongs to another sport, as in ["BasketballMatchPeriod",
                // "IN_THIRD_QUARTER"].
                AmericanFootballMatchPeriod.UNKNOWN
            }
        }
        return AmericanFootballMatchPeriod.UNKNOWN
    }

    companion object {
        /**
         * Compared case-sensitively against the first list element.
         */
        const val AMERICAN_FOOTBALL_MATCH_PERIOD = "AmericanFootballMatchPeriod"
    }
}
