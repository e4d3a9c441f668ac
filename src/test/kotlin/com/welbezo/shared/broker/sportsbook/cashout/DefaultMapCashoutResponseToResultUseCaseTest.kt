/*
 * Unit-tests how the default mapping use case turns a calculate-cashout response into per-bet
 * results. Each CashoutResultResponse becomes one item, in input order, chosen by its status,
 * value and rejection reason, and timeReceived carries over as the item's time.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.api.ats.model.bets.CashoutResultResponse
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult.Available
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult.Failure
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultMapCashoutResponseToResultUseCaseTest {
    /**
     * Wraps the given results in one response, runs the use case and returns its items, so tests
     * can index items by input position.
     */
    private fun map(vararg results: CashoutResultResponse) =
        DefaultMapCashoutResponseToResultUseCase()(CalculateCashoutResponse(results.toList())).items

    @Test
    fun onlyAnOkOfferAboveZeroCanBeCashedOut() {
        val items = map(
            CashoutResultResponse(cashoutValue = 12.5, betId = "b1", status = "OK", timeReceived = 7),
            CashoutResultResponse(cashoutValue = 0.0, betId = "b2", status = "ok", timeReceived = 7),
        )
        // Status "OK" with 12.5 gives Available, with the price and timeReceived 7 as timeUpdated.
        assertEquals(Available(id = "b1", price = 12.5, timeUpdated = 7), items[0])
        // b2 differs from b1 only in the status's case and its 0.0 value, and maps to Unavailable.
        assertEquals(Failure.Unavailable(id = "b2", unavailableReason = "", updatedTime = 7), items[1])
    }

    @Test
    fun rejectionsAreToldApartByTheirReason() {
        val items = map(
            CashoutResultResponse(betId = "b1", status = "rejected", rejectionReason = "MARKET_SUSPENDED", timeReceived = 1),
            CashoutResultResponse(betId = "b2", status = "rejected", rejectionReason = "BET_CLOSED", timeReceived = 1),
            CashoutResultResponse(betId = "b3", status = "rejected", rejectionReason = null, timeReceived = 1),
        )
        // A rejection for MARKET_SUSPENDED maps to Suspended, keeping the reason.
        assertEquals(Failure.Suspended(id = "b1", suspendReason = "MARKET_SUSPENDED", updatedTime = 1), items[0])
        // A rejection for BET_CLOSED maps to Ineligible.
        assertEquals(Failure.Ineligible(id = "b2", ineligibleReason = "BET_CLOSED", updatedTime = 1), items[1])
        // A rejection with no reason maps to Unavailable with the reason "Unavailable".
        assertEquals(Failure.Unavailable(id = "b3", unavailableReason = "Unavailable", updatedTime = 1), items[2])
    }
}
