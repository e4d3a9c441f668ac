/*
 * Fetches promotion data over HTTP for a session: the active and available entitlement lists, and
 * the details of one promotion. Each suspend call sends a GET on this class's own client, with the
 * session token in a sessionToken header. It then decodes the response body into the matching
 * response type. The two entitlement calls pass a relative path, while the details call builds its
 * full URL from config.baseUrl.
 */
package com.welbezo.sportsbook.shared.network

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.createHttpClient
import com.welbezo.sportsbook.shared.createOkHttpEngine
import com.welbezo.sportsbook.shared.response.PromotionDetailsResponse
import com.welbezo.sportsbook.shared.response.PromotionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import org.koin.core.component.KoinComponent

internal class PromotionNetworkClient(
    private val log: Logger,
    val config: EnvironmentConfig,
) : KoinComponent {

    /**
     * Uses its own HTTP client rather than the application-scoped one, with a separate engine.
     */
    private val httpClient: HttpClient = createHttpClient(
        logger = log,
        engine = createOkHttpEngine(),
    )

    /**
     * Differs from fetchAvailableEntitlements only in the status segment of the path (ACTIVE
     * rather than AVAILABLE), and both decode into PromotionResponse.
     */
    suspend fun fetchActiveEntitlements(sessionToken: String): PromotionResponse {
        log.d { "Fetching active entitlements from network" }

        val response: HttpResponse = httpClient.get {
            header("sessionToken", sessionToken)
            url("sportsbook/api/bonus/accountEntitlement/ACTIVE/list")
        }

        return response.body()
    }
    suspend fun fetchAvailableEntitlements(sessionToken: String): PromotionResponse {
        log.d { "Fetching available entitlements from network" }

        val response: HttpResponse = httpClient.get {
            header("sessionToken", sessionToken)
            url("sportsbook/api/bonus/accountEntitlement/AVAILABLE/list")
        }

        return response.body()
    }

    suspend fun fetchPromotionDetails(sessionToken: String, promoId: String): PromotionDetailsResponse {
        log.d { "Fetching promotion information from network" }

        val response: HttpResponse = httpClient.get {
            header("sessionToken", sessionToken)
            // promoId is put into the path as given, so a promoId of 42 requests
            // searchPromotion/42 under config.baseUrl.
            url("${config.baseUrl}/cms/promotions/searchPromotion/$promoId")
        }
        return response.body()
    }
}
