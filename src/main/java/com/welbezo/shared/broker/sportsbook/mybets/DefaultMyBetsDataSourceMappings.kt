/*
 * Turns a cashout result response into a cashout status. The rejection reason is checked first
 * against the suspended list and then the unavailable list in the companion object. Only when the
 * reason matches neither list is the cashout value consulted.
 */
package com.welbezo.shared.broker.sportsbook.mybets

import com.welbezo.shared.api.ats.model.bets.CashoutResultResponse
import com.welbezo.shared.mybets.domain.CashoutStatus

class DefaultMyBetsDataSourceMappings {
    private val defaultStatus = CashoutStatus.Unavailable

    private fun mapCashoutValueToStatus(value: Double?): CashoutStatus? {
        // A null or exactly zero value always means Unavailable. Any other value returns null so
        // that the caller chooses the status.
        return if (value == null || value == 0.toDouble()) {
            CashoutStatus.Unavailable
        } else {
            null
        }
    }

    fun mapCashoutStatus(result: CashoutResultResponse): CashoutStatus {
        return when (result.rejectionReason) {
            in cashoutSuspendedReasons ->  {
                CashoutStatus.Suspended
            }
            in cashoutUnavailableReasons ->  {
                CashoutStatus.Unavailable
            }
            // A null reason is in neither list, so it reaches this branch. A non-zero value then
            // gives Valid.
            null -> {
                mapCashoutValueToStatus(result.cashoutValue) ?: CashoutStatus.Valid()
            }
            else -> {
                // An unlisted reason with a non-zero value falls back to defaultStatus, so only a
                // null reason can produce Valid.
                mapCashoutValueToStatus(result.cashoutValue) ?: defaultStatus
            }
        }
    }

    companion object {
        val cashoutSuspendedReasons = listOf(
            "EVENT_SUSPENDED",
            "SUSPENDED",
            "MARKET_SUSPENDED",
            "SELECTION_SUSPENDED"
        )

        val cashoutUnavailableReasons = listOf(
            "SELECTION_RESULTED",
            "UNAVAILABLE",
            "BET_CLOSED",
            "NOT_OFFERED_FOR_CHANNEL"
        )
    }
}
