/*
 * Checks the notification text that DefaultCashoutErrorNotificationDescriptionUseCase returns for
 * cashout statuses. A valid status gives text only when priceDecrease is set. A failed status with
 * the location message gives a shortened location sentence, and any other failure gives a generic
 * "not available" message.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.mybets.domain.CashoutStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DefaultCashoutErrorNotificationDescriptionUseCaseTest {
    private val describe = DefaultCashoutErrorNotificationDescriptionUseCase()

    @Test
    fun aValidCashoutNotifiesOnlyWhenItsPriceMoved() {
        assertNull(describe(CashoutStatus.Valid()))
        assertEquals("Cashout price has changed.", describe(CashoutStatus.Valid(priceDecrease = true)))
    }

    @Test
    fun aFailedCashoutTellsALocationFailureFromTheRest() {
        val location = CashoutStatus.Failed("We were unable to determine your location, tap here to resolve the issue.")
        assertEquals("We were unable to determine your location.", describe(location))
        // Any other failure text, such as timeout, gets the generic message.
        assertEquals("Cashouts are not available at this time.", describe(CashoutStatus.Failed("timeout")))
    }
}
