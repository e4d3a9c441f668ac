/*
 * Converts each entry of a calculate-cashout response into an item result, keeping the response
 * order. An entry is Available only with an ok status and a positive value. Otherwise its
 * rejection reason selects Suspended, Ineligible or Unavailable. Every item uses the current time
 * in milliseconds when it has no receive time.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutResult
import kotlinx.datetime.Clock

/**
 * Maps SportsBook API response to [CalculateCashoutResult]
 */
class DefaultMapCashoutResponseToResultUseCase : MapCashoutResponseToResultUseCase {

    override fun invoke(response: CalculateCashoutResponse) = CalculateCashoutResult(
        items = response.cashoutResult.map { result ->
            val cashoutValue = result.cashoutValue
            // Fallback used when the response carries no receive time
            val expiration = Clock.System.now().toEpochMilliseconds()
            when {
                // The status check ignores case, so "OK" also passes. Status "ok" with a value of
                // 0 or null is not available and falls through to the reason checks.
                result.status.equals(CASHOUT_RESULT_OK, true) && cashoutValue != null && cashoutValue > 0 -> {
                    CalculateCashoutItemResult.Available(
                        id = result.betId,
                        price = cashoutValue,
                        timeUpdated = result.timeReceived ?: expiration
                    )
                }
                // Reason matching is exact and case-sensitive. A null reason matches neither list
                // and ends in Unavailable with the default text.
                suspensionReasons.contains(result.rejectionReason) ->
                    CalculateCashoutItemResult.Failure.Suspended(
                        id = result.betId,
                        suspendReason = result.rejectionReason ?: "Suspended",
                        updatedTime = result.timeReceived ?: expiration
                    )
                ineligibleReasons.contains(result.rejectionReason) ->
                    CalculateCashoutItemResult.Failure.Ineligible(
                        id = result.betId,
                        ineligibleReason = result.rejectionReason ?: "Ineligible",
                        updatedTime = result.timeReceived ?: expiration
                    )
                else ->
                    CalculateCashoutItemResult.Failure.Unavailable(
                        id = result.betId,
                        unavailableReason = result.rejectionReason ?: "Unavailable",
                        updatedTime = result.timeReceived ?: expiration
                    )
            }
        }
    )

    companion object {
        private const val CASHOUT_RESULT_OK = "ok"
        private val suspensionReasons = listOf(
            "EVENT_SUSPENDED",
            "SUSPENDED",
            "MARKET_SUSPENDED",
            "SELECTION_SUSPENDED",
        )
        // Reasons outside both lists, including any unknown future codes, are treated as
        // Unavailable.
        private val ineligibleReasons = listOf(
            "NOT_OFFERED_FOR_MARKET",
            "NOT_OFFERED_FOR_CHANNEL",
            "BET_CLOSED",
            "NOT_OFFERED_INPLAY",
            "MIGRATED_BET",
            "NOT_OFFERED_FOR_BET_TYPE",
        )
    }
}
