/*
 * Fetches a session's active or available entitlements, or one promotion's details, through the
 * promotion network client. Each response is mapped to a summary model and wrapped in a DataState.
 * Every method catches anything thrown, logs it under the repository's tag and returns an error
 * state with the exception message, so callers branch on the state instead of handling exceptions.
 * Only the details fetch has a time limit.
 */
package com.welbezo.sportsbook.shared.repository

import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.network.PromotionNetworkClient
import com.welbezo.sportsbook.shared.response.PromotionDetailsResponse
import com.welbezo.sportsbook.shared.response.PromotionResponse
import com.welbezo.sportsbook.shared.response.PromotionSummary
import com.welbezo.sportsbook.shared.response.toPromotionDetailsSummary
import com.welbezo.sportsbook.shared.response.toPromotionSummary
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PromotionRepository : KoinComponent {
    private val promotionApi: PromotionNetworkClient by inject()
    private val logger by injectTagged("PromotionRepository")


    /**
     * Active and available entitlements share one response type and the same toPromotionSummary
     * mapping. A failure in mapping is therefore reported the same way as a network failure.
     */
    suspend fun getActiveEntitlements(sessionToken: String): DataState {
        try {
            val response: PromotionResponse = promotionApi.fetchActiveEntitlements(sessionToken)
            val promotionSummary = response.toPromotionSummary()
            return DataState.success(promotionSummary)
        } catch (e: Exception) {
                logger.e(e) { "Error: resolve available entitlement response" }
                return DataState.error("Unable to get response of active entitlements info: ${e.message}")
        } catch (e: Throwable) {
                logger.e(e) { "Error: resolve available entitlement response" }
                return DataState.error("Unable to get response of active entitlement: ${e.message}")
        }
    }

    suspend fun getAvailableEntitlements(sessionToken: String): DataState {
        try {
            val availableEntitlements: PromotionResponse = promotionApi.fetchAvailableEntitlements(sessionToken)
            val promotionSummary = availableEntitlements.toPromotionSummary()
            return DataState.success(promotionSummary)
        } catch (e: Exception) {
            logger.e(e) { "Error: resolve available entitlement response" }
            return DataState.error("Unable to get response of available entitlement info: ${e.message}")
        } catch (e: Throwable) {
            logger.e(e) { "Error: resolve available entitlement response" }
            return DataState.error("Unable to get response of available entitlements: ${e.message}")
        }
    }

    /**
     * The result type comes from the try expression, and every branch yields a DataState, so
     * callers get the same kind of result as from the entitlement methods.
     */
    suspend fun getPromotionDetails(sessionToken: String, promoId: String) =
        try {
            // If the fetch and mapping together take longer than 3000 ms, withTimeout throws
            // TimeoutCancellationException. That is an Exception, so the first catch turns it into
            // an error state carrying the timeout's message.
            withTimeout(3000L) {
                val promotionDetails: PromotionDetailsResponse = promotionApi.fetchPromotionDetails(sessionToken, promoId)
                val promotionDetailsSummary = promotionDetails.toPromotionDetailsSummary()
                DataState.success(promotionDetailsSummary)
            }
        } catch (e: Exception) {
            logger.e(e) { "resolve promotion details response" }
            DataState.error("Unable to get promotion details: ${e.message}")
        } catch (e: Throwable) {
            logger.e(e) { "Error: resolve promotion details response" }
            DataState.error("Unable to get promotion details: ${e.message}")
        }
}
