/*
 * Asks the voucher status service for one offer's status and turns the outcome into a DataState,
 * so this call never throws to its caller. Only a 204 No Content reply counts as success; any
 * other status becomes an error that carries the status and body, and anything thrown becomes an
 * error that carries the exception message.
 */
package com.welbezo.sportsbook.shared.repository

import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.PresentedRegOfferSummary
import com.welbezo.sportsbook.shared.network.VoucherStatusService
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PresentedOfferRepository : KoinComponent {
    private val presentedOfferApi: VoucherStatusService by inject()
    private val logger by injectTagged("PresentedRegOfferRepository")

    suspend fun getPresentedOffer(sessionToken: String, offerId: String): DataState {
        try {
            val response = presentedOfferApi.fetchVoucherStatus(sessionToken, offerId)
            // Success depends on 204 alone, so a 200 reply, for example, goes to the error branch
            // with "200 OK" and its body in the message.
            return if (response.status == HttpStatusCode.NoContent) {
                DataState.success(PresentedRegOfferSummary(response))
            } else {
                val statusCode = response.status
                val errorMessageBody = response.body<String>()
                return DataState.error("Unable to getPresentedOffer: $statusCode, $errorMessageBody")
            }
        } catch (e: Exception) {
                logger.e(e) { "Error resolve segment" }
            return DataState.error("Unable to get voucher code info: ${e.message}")
        } catch (e: Throwable) {
                logger.e(e) { "Error resolve segment" }
            return DataState.error("Unable to get voucher code: ${e.message}")
        }
    }
}
