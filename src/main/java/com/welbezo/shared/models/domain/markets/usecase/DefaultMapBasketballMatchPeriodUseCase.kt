/*
 * Turns a two-part period descriptor into a BasketballMatchPeriod, checking the sport tag in the
 * first element before looking up the second. Several keys collapse onto one constant, so a result
 * cannot be traced back to one exact key. Short lists, other tags and unlisted keys all yield
 * UNKNOWN.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod

/**
 * This Default Use Case class implementation is responsible for converting
 * [String] to [BasketballMatchPeriod]
 * */

class DefaultMapBasketballMatchPeriodUseCase : MapBasketballMatchPeriodUseCase {
    override fun invoke(matchPeriod: List<String>): BasketballMatchPeriod {
        // Guards both index reads, so fewer than two elements skips to the final return.
        if (matchPeriod.size > 1) {
            return if (matchPeriod[0] == BASKETBALL_MATCH_PERIOD)
                // Quarter-end keys map to their quarter rather than to a separate end state, so
                // "AT_FIRST_QUARTER_END" gives FIRST_QUARTER. "AT_SECOND_QUARTER_END" gives
                // HALF_TIME, just as "AT_HALF_TIME" does, and both "IN_EXTRA_TIME" and
                // "AT_EXTRA_PERIOD_END" give OVER_TIME.
                when (matchPeriod[1]) {
                    "MATCH_COMPLETED" -> BasketballMatchPeriod.MATCH_COMPLETED
                    "IN_SECOND_HALF" -> BasketballMatchPeriod.SECOND_HALF
                    "IN_FIRST_HALF" -> BasketballMatchPeriod.FIRST_HALF
                    "AT_FULL_TIME" -> BasketballMatchPeriod.FULL_TIME
                    "AT_FIRST_QUARTER_END" -> BasketballMatchPeriod.FIRST_QUARTER
                    "AT_HALF_TIME" -> BasketballMatchPeriod.HALF_TIME
                    "AT_SECOND_QUARTER_END" -> BasketballMatchPeriod.HALF_TIME
                    "PREMATCH" -> BasketballMatchPeriod.PREMATCH
                    "IN_THIRD_QUARTER" -> BasketballMatchPeriod.THIRD_QUARTER
                    "IN_EXTRA_TIME" -> BasketballMatchPeriod.OVER_TIME
                    "IN_SECOND_QUARTER" -> BasketballMatchPeriod.SECOND_QUARTER
                    "AT_EXTRA_PERIOD_END" -> BasketballMatchPeriod.OVER_TIME
                    "AT_THIRD_QUARTER_END" -> BasketballMatchPeriod.THIRD_QUARTER
                    "IN_FIRST_QUARTER" -> BasketballMatchPeriod.FIRST_QUARTER
                    "IN_FOURTH_QUARTER" -> BasketballMatchPeriod.FOURTH_QUARTER
                    else -> {
                        BasketballMatchPeriod.UNKNOWN
                    }
                } else {
                // Reached when the first element is another sport's tag, such as
                // "BaseballMatchPeriod".
                BasketballMatchPeriod.UNKNOWN
            }
        }
        return BasketballMatchPeriod.UNKNOWN
    }

    companion object {
        /**
         * Compared case-sensitively against the first list element.
         */
        const val BASKETBALL_MATCH_PERIOD = "BasketballMatchPeriod"
    }
}
