/*
 * Asks the sportsbook wallet API for the status of a presented registration voucher. It sends a
 * POST with the session token as a header and the voucher as a query parameter. Like the other
 * services here, it builds its own client once and returns the raw HttpResponse.
 */
package com.welbezo.sportsbook.shared.network

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.HttpClientFactory2
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.preparePost
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom
import org.koin.core.component.KoinComponent

class VoucherStatusService(
    private val logger: Logger,
    internal val config: EnvironmentConfig,
) : KoinComponent {

    private val httpClient =
        HttpClientFactory2.createHttpClient(
            logger = logger,
            engine = HttpClientFactory2.createOkHttpEngine(),
        )

    suspend fun fetchVoucherStatus( sessionToken :String, registrationVoucher :String): HttpResponse {
        logger.d("Fetching Presented Registration Voucher Status from network")

        val voucherStatusResponse: HttpStatement = httpClient.preparePost {
            header("sessionToken", sessionToken)
            // parameter adds the voucher to the URL query string, not to the POST body, and since
            // no body is set the request is sent without one.
            parameter("registrationVoucher", registrationVoucher)
            // Resolve the relative path against the configured base URL
            url {
                takeFrom(config.baseUrl)
                appendEncodedPathSegments("sportsbook/api/wallet/presentedRegistrationVoucher/status")
            }
        }

        return voucherStatusResponse.execute().body()
    }
}
