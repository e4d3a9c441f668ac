/*
 * Decides whether a bet counts as recent: true when it has no settlement time, or when its
 * settlement time plus a fixed 168-hour span is still after the given instant.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus

internal class DefaultIsRecentEventUseCase : IsRecentEventUseCase {
    private val weekUnit = DateTimeUnit.HOUR * 24 * 7

    override fun invoke(
        betData: BetData,
        now: Instant,
    ): Boolean {
        val settledTime = betData.settlementTime
        return isRecentEvent(settledTime, now)
    }

    private fun isRecentEvent(
        settleTime: Instant?,
        now: Instant,
    ): Boolean {
        val oneWeekAfterSettlement =
            settleTime
                ?.plus(1, weekUnit) // adds 1 week in the sense of a weekly DateTimeUnit
                ?.takeIf { it > now } // exclude if it's in the past
        // For example, a bet settled on day 1 at 10:00 and checked on day 8 at 09:00 is still
        // recent. A missing settlement time also counts as recent.
        return oneWeekAfterSettlement != null || settleTime == null
    }
}
